/*
 * Draws one textured rectangle with OpenGL ES 1.0, tinted and scaled and, through drawRotated,
 * turned about a pivot. The constructor builds fixed vertex and texture-coordinate buffers once,
 * with UVs trimmed to the image's share of a power-of-two texture. loadTexture must run with a
 * current GL context before any draw, so that textureId names a real texture, and freeTexture
 * deletes it. drawAt and drawTinted go through draw at unit scale. Each draw applies its
 * transforms, draws, and then applies the inverse transforms in reverse order, restoring the
 * caller's model-view matrix apart from float rounding.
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

public final class TexturedQuad
{
	private float[] vertices;
	private float[] uvs;
	private FloatBuffer texCoordBuffer;
	private FloatBuffer vertexBuffer;
	private int[] textureId = new int[1];

	public TexturedQuad(int width, int height)
	{
		//create a quad based on the size of the image given
		this.vertices = new float[] {
				0.0F, height, 
				width, height, 
				width, 0.0F, 
				0.0F, 0.0F};

		// Rounds each side up to a power of two: height 48 becomes 64, so heightRatio below is 48
		// / 64 = 0.75.
		int paddedHeight = 1;
		while (paddedHeight < height)
			paddedHeight *= 2;
		int paddedWidth = 1;
		while (paddedWidth < width)
			paddedWidth *= 2;


		// The fraction of the padded texture the image covers, so the quad samples only the image
		// area.
		float heightRatio = (float) height / paddedHeight;
		float widthRatio = (float) width / paddedWidth;
		// Each UV pair lines up with the vertex pair at the same index: v is heightRatio at y =
		// height and 0 at y = 0.
		this.uvs = new float[] { 
				0.0F, heightRatio, 
				widthRatio, heightRatio, 
				widthRatio, 0.0F, 
				0.0F, 0.0F };

		// Direct, native-order buffers of four bytes per float; position(0) after put lets GL read
		// from the start.
		ByteBuffer vertBuf = ByteBuffer.allocateDirect(this.vertices.length * 4);
		vertBuf.order(ByteOrder.nativeOrder());
		this.vertexBuffer = vertBuf.asFloatBuffer();
		this.vertexBuffer.put(this.vertices);
		vertexBuffer.position(0);

		ByteBuffer uvBuf = ByteBuffer.allocateDirect(this.uvs.length * 4);
		uvBuf.order(ByteOrder.nativeOrder());
		this.texCoordBuffer = uvBuf.asFloatBuffer();
		this.texCoordBuffer.put(this.uvs);
		this.texCoordBuffer.position(0);
	}

	public final void draw(GL10 gl, float x, float y, float red, float green, float blue, float alpha, float widthModifier, float heightModifier)
	{
		// A zero scale draws nothing and could not be undone, so the matrix is left as it is.
		if (widthModifier == 0.0F || heightModifier == 0.0F) {
			return;
		}
		// Translating before scaling scales the quad about (x, y): with widthModifier 2, a quad 50
		// wide at x 10 covers 10 to 110.
		gl.glTranslatef(x, y, 0.0F);
		gl.glScalef(widthModifier, heightModifier, 1.0F);
		// Under GL's default modulate texture mode, this color multiplies the texture's color, and
		// it stays set for later draws.
		gl.glColor4f(red, green, blue, alpha);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId[0]);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glFrontFace(GL10.GL_CCW);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);
		// vertices.length / 2 is 4 corners, drawn as a two-triangle fan.
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, vertices.length / 2);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		if (widthModifier == 0.0F) {
			widthModifier = 1.0F;
		}

		if (heightModifier == 0.0F) {
			heightModifier = 1.0F;
		}
		// Inverse steps in reverse order: undo the scale, then the translation. With modifiers 2
		// and 0.5, the undo scales by 0.5 and 2.
		gl.glScalef(1 / widthModifier, 1 / heightModifier, 1.0F);
		gl.glTranslatef(-x, -y, 0.0F);
	}

	public final void drawRotated(GL10 gl, float x, float y, float red, float green, float blue, float alpha, float widthModifier, float heightModifier, float angle, float offsetX, float offsetY)
	{
		// A zero scale draws nothing and could not be undone, so the matrix is left as it is.
		if (widthModifier == 0.0F || heightModifier == 0.0F) {
			return;
		}
		// The quad is scaled about its own origin first, then rotated about (offsetX, offsetY) in
		// that space, then moved to (x, y). The offsets are therefore not multiplied by the
		// modifiers: for a 40 by 20 quad, a pivot of (20, 10) spins it about its center.
		gl.glTranslatef(x, y, 0.0F);
		gl.glTranslatef(offsetX, offsetY, 0.0F);
		// Angle is in degrees about the z axis; positive values turn counter-clockwise when y
		// points up.
		gl.glRotatef(angle, 0.0F, 0.0F, 1.0F);
		gl.glTranslatef(-offsetX, -offsetY, 0.0F);
		gl.glScalef(widthModifier, heightModifier, 1.0F);
		gl.glColor4f(red, green, blue, alpha);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId[0]);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glFrontFace(GL10.GL_CCW);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, vertices.length / 2);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		if (widthModifier == 0.0F)
			widthModifier = 1.0F;

		if (heightModifier == 0.0F)
			heightModifier = 1.0F;

		// Undoes each step in reverse: unscale, rotate by -angle about the same pivot, then move
		// back by (x, y).
		gl.glScalef(1.0F / widthModifier, 1.0F / heightModifier, 1.0F);
		gl.glTranslatef(offsetX, offsetY, 0.0F);
		gl.glRotatef(-angle, 0.0F, 0.0F, 1.0F);
		gl.glTranslatef(-offsetX, -offsetY, 0.0F);
		gl.glTranslatef(-x, -y, 0.0F);	
	}

	public final void drawAt(GL10 gl, float x, float y)
	{
		// Unit scale and white at full alpha, so the texture draws unchanged at its constructed
		// size.
		draw(gl, x, y, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	public final void drawTinted(GL10 gl, float x, float y, float red, float green, float blue, float alpha)
	{
		// Unit scale; only the color and alpha vary.
		draw(gl, x, y, red, green, blue, alpha, 1.0F, 1.0F);
	}

	public final void loadTexture(GL10 gl, Context context, int resourceId)
	{
		//decode the drawable and store it in a bitmap
		InputStream stream = context.getResources().openRawResource(resourceId);
		Bitmap bitmap;
		try { bitmap = BitmapFactory.decodeStream(stream);
		} finally {
			try {
				stream.close();
			}
			catch (IOException e)
			{
			}
		}

		//generate the texture and keep track of it's name(id)
		gl.glGenTextures(1, this.textureId, 0);
		// Binding right after generating makes the parameter and upload calls below apply to this
		// new texture.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId[0]);

		Log.i("Cell Planet", "texture loaded. Num: " + Integer.toString(this.textureId[0]) + " id: " + Integer.toString(resourceId));

		// Only level 0 is uploaded, so the min filter must be a non-mipmap mode. No wrap mode is
		// set, so GL's default repeat applies.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

		// GL copies the pixels here, which lets the bitmap be recycled right after.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		//free the bitmap
		bitmap.recycle();
	}

	public final void freeTexture(GL10 gl)
	{
		// textureId[0] keeps the deleted number afterward, which is what the log prints.
		gl.glDeleteTextures(1, this.textureId, 0);
		Log.i("Cell Planet", "texture freed: " + Integer.toString(this.textureId[0]));
	}
}
