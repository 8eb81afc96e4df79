// Stand-in for the GL thread's OpenGL ES 1.0 context, for the start example and the tests: under
// Robolectric a GLSurfaceView never gets a surface. It hands out texture names, counts what is
// bound, deleted and drawn, and keeps the product of the scales; every other GL call does nothing.
package unnamed;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public final class GLStandIn {
	public int generated;
	public final Set<Integer> live = new HashSet<>();
	public final Set<Integer> bound = new HashSet<>();
	/** Deletes of a name that was never handed out or is already deleted. */
	public int strayDeletes;
	public int draws;
	public float scaleX = 1, scaleY = 1;

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> {
				switch (method.getName()) {
				case "glGenTextures":
					// Names count up from 1 across calls and are never reused after a delete.
					for (int i = 0; i < (Integer) args[0]; i++) {
						((int[]) args[1])[(Integer) args[2] + i] = ++generated;
						live.add(generated);
					}
					break;
				case "glDeleteTextures":
					for (int i = 0; i < (Integer) args[0]; i++) {
						int name = ((int[]) args[1])[(Integer) args[2] + i];
						if (name != 0 && !live.remove(name)) {
							strayDeletes++;
						}
					}
					break;
				case "glBindTexture":
					bound.add((Integer) args[1]);
					break;
				// Keeps only a running product of x and y; matrix loads, pushes and pops don't
				// reset it as they would in GL.
				case "glScalef":
					scaleX *= (Float) args[0];
					scaleY *= (Float) args[1];
					break;
				case "glDrawArrays":
					draws++;
					break;
				case "glGetError":
					return 0;
				case "glGetString":
					return "";
				default:
					break;
				}
				return null;
			});
}
