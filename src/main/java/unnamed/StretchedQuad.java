/*
 * Draws one textured rectangle of a fixed pixel size with OpenGL ES 1.0, shifting its texture
 * coordinates along one axis by an amount derived from size. The constructor builds vertex and
 * texture-coordinate buffers in native byte order. loadTexture must run with a current GL context
 * before drawing, so that textureId names a real texture, and freeTexture deletes it. Each
 * drawStretched call rewrites the shared uvs array and buffer, draws, and undoes its translation,
 * so the caller's model-view matrix is restored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class StretchedQuad
{
	/**
	 * A direct buffer that GL reads at draw time; drawStretched refills it from uvs on every call.
	 */
	private FloatBuffer texCoordBuffer;
	private FloatBuffer vertexBuffer;
	/**
	 * Holds the single texture name from glGenTextures and stays 0 until loadTexture runs.
	 */
	private int[] textureId = new int[1];
	float width = 0.0F;
	float height = 0.0F;
	private float[] vertices;
	private float[] uvs;

    public StretchedQuad(int width, int height)
    {
          this.width = width;
          this.height = height;

          // Four corners in fan order starting at (0, height); drawn as GL_TRIANGLE_FAN, they form
          // two triangles covering 0 to width by 0 to height.
          this.vertices = new float[] { 
                  0.0F, height, 
                  width, height, 
                  width, 0.0F, 
                  0.0F, 0.0F };

          // Rounds each side up to a power of two: for height 100 the loop runs 1, 2, 4 and so on
          // up to 128 and stops there. A size of 0 or less leaves the value at 1.
          int texHeight = 1;
          while (texHeight < height)
                  texHeight *= 2;
          int texWidth = 1;
          while (texWidth < width)
                  texWidth *= 2;

          // The fraction of the padded texture the image fills, e.g. 100 / 128 = 0.78125, so the
          // quad samples the image and not the padding.
          float heightRatio = (float) height / texHeight;
          float widthRatio = (float) width / texWidth;

          // Each UV pair matches the vertex pair at the same position, so the corners at y =
          // height sample v = heightRatio.
          this.uvs = new float[] { 
                  0.0F, heightRatio, 
                  widthRatio, heightRatio, 
                  widthRatio, 0.0F, 
                  0.0F, 0.0F };

          // Four bytes per float; a direct, native-order buffer is one GL can read.
          ByteBuffer vertBuf = ByteBuffer.allocateDirect(this.vertices.length * 4);
          vertBuf.order(ByteOrder.nativeOrder());
          this.vertexBuffer = vertBuf.asFloatBuffer();
          this.vertexBuffer.put(this.vertices);
          // Rewinds after put so GL reads from the first float.
          vertexBuffer.position(0);

          ByteBuffer uvBuf = ByteBuffer.allocateDirect(this.uvs.length * 4);
          uvBuf.order(ByteOrder.nativeOrder());
          this.texCoordBuffer = uvBuf.asFloatBuffer();
          this.texCoordBuffer.put(this.uvs);
          this.texCoordBuffer.position(0);
    }

    public final void drawEdge(GL10 gl, float x, float y, float size, boolean horizontal)
    {
          // Passes alpha 1.0, so the edge draws fully opaque under a white color.
          drawStretched(gl, x, y, size, horizontal, 1.0F, 1.0F, 1.0F);
    }

    /**
     * this.width and this.height below are the constructor's size, not the parameters. With width
     * 64 and size 16, u = 0.75, so u runs from 0.75 to 1.75 and wraps once. A zero size
     * gives an infinite or NaN coordinate.
     */
    public final void drawStretched(GL10 gl, float x, float y, float size, boolean horizontal, float width, float height, float alpha)
    {
          float u;
          float v;
          // The translation is reversed by the last line, so the caller's matrix comes back
          // unchanged.
          gl.glTranslatef(x, y, 0.0F);
          gl.glScalef(1.0F, 1.0F, 1.0F);
          gl.glColor4f(1.0F, 1.0F, 1.0F, alpha);
          // Binds the texture from loadTexture; before that call, textureId[0] is 0.
          gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId[0]);
          gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
          gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
          gl.glFrontFace(GL10.GL_CCW);
          // Each call changes only one axis: u at indices 0, 2, 4, 6 or v at 1, 3, 5, 7. The other
          // axis keeps whatever the last call or the constructor left. For example, height 32 and
          // size 8 give v = 0.75, so the top corners get 1.75 and the bottom corners 0.75.
          if (horizontal) {
                  u = (1.0F - size / this.width);
                  this.uvs[0] = u; this.uvs[2] = 1.0F + u; this.uvs[4] = 1.0F + u; this.uvs[6] = u;
          }
          else {
                  v = (1.0F - size / this.height);
                  this.uvs[1] = 1.0F + v; this.uvs[3] = 1.0F + v; this.uvs[5] = v; this.uvs[7] = v;
          }
          // clear resets position and limit so put writes all eight floats from index 0, and
          // position(0) then rewinds for GL.
          this.texCoordBuffer.clear();
          this.texCoordBuffer.put(this.uvs);
          this.texCoordBuffer.position(0);
          // The pointers are set after the refill, so glDrawArrays reads this call's coordinates.
          gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.vertexBuffer);
          gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);
          gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
          // The client states are turned off again, so each draw leaves them disabled for whatever
          // draws next.
          gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
          gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
          gl.glScalef(1.0F, 1.0F, 1.0F);
          gl.glTranslatef(-x, -y, 0.0F);
    }

    public final void loadTexture(GL10 gl, Context context, int resourceId)
    {
          // The stream is closed in finally even if decoding throws, and a failure to close is
          // ignored.
          InputStream stream = context.getResources().openRawResource(resourceId);
          Bitmap bitmap;
          try { bitmap = BitmapFactory.decodeStream(stream);
          }
          finally {
                  try {
                          stream.close();
                  }
                  catch (IOException e)
                  {
                  }
          }

          // Generates one name into textureId[0] and binds it, so the parameter and upload calls
          // below apply to this texture.
          gl.glGenTextures(1, this.textureId, 0);
          gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId[0]);

          Log.i("Cell Planet", "texture loaded. Num: " + Integer.toString(this.textureId[0]) + " id: " + Integer.toString(resourceId));

          // No mipmaps are built, so the min filter must be a non-mipmap mode such as GL_LINEAR
          // for the texture to be usable.
          gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
          gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
          // Repeat wrapping is needed for the coordinates above 1.0 that drawStretched produces.
          gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
          gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

          // Uploads the bitmap as mip level 0 in the bitmap's own format; GL keeps its own copy,
          // so the bitmap can be recycled next.
          GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

          bitmap.recycle();
    }

    public final void freeTexture(GL10 gl)
    {
          // textureId[0] keeps the deleted number afterward, which is what the log prints.
          gl.glDeleteTextures(1, this.textureId, 0);
          Log.i("Cell Planet", "texture freed: " + Integer.toString(this.textureId[0]));
    }
}
