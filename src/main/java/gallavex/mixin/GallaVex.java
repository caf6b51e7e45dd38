package gallavex.mixin;

import java.util.concurrent.locks.LockSupport;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com/mojang/blaze3d/systems/RenderSystem")
public abstract class GallaVex {
	private static long lastPaceTime = System.nanoTime();

	@Inject(at = @At("HEAD"), method = "limitDisplayFPS", cancellable = true)
	private static void
	HybridLimitFPS(int fps, CallbackInfo ci) {
		// Skip the vanilla limiter so only this pacing runs.
		ci.cancel();

		// Counted from the previous frame's end, so render time uses the budget; 60 fps gives
		// 16,666,666 ns. Zero fps divides by zero.
		long targetTime = lastPaceTime + 1000000000L / fps;
		lastPaceTime = System.nanoTime();
		// sleep until about 1 ms before the target, then spin for precision
		if (targetTime - lastPaceTime > 1000000L) {
			LockSupport.parkNanos(targetTime - lastPaceTime - 1000000L);
			lastPaceTime = System.nanoTime();
		}

		// yeah, just run into a wall until we hit the target
		while ((lastPaceTime = System.nanoTime()) < targetTime);
	}
}
