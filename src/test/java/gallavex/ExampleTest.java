// The start, standing in for Forge and Minecraft
package gallavex;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import gallavex.mixin.GallaVex;

public class ExampleTest {
	public static void main(String[] args) throws Exception {
		new Forge();
		// Reflection reaches HybridLimitFPS even if it is not public; invoke with a null target
		// needs it to be static.
		var limit = GallaVex.class.getDeclaredMethod("HybridLimitFPS", int.class, CallbackInfo.class);
		limit.setAccessible(true);
		// Each argument is parsed as an int frame rate, and a non-numeric one throws
		// NumberFormatException.
		for (String fps : args) {
			limit.invoke(null, Integer.parseInt(fps), new CallbackInfo("limitDisplayFPS", true));
			System.out.println(System.nanoTime() / 1000000 + " ms");
		}
	}

	public void testPacesFrames() throws Exception {
		long start = System.nanoTime();
		main(new String[] {"50", "50", "50"});
		// Three calls at 50 must take at least 40 ms; the check runs only with -ea.
		assert System.nanoTime() - start >= 40000000L;
	}
}
