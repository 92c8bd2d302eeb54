// Stands in for the shortened name (from a shrunk build) of com.luck.lib.camerax.SimpleCameraX (PictureSelector's
// CameraX module): e = of(). It answers the real SimpleCameraX (the callers' shortened chain members are mended in place).
package lc

import com.luck.lib.camerax.SimpleCameraX

object e_2 {
    @JvmStatic fun e(): SimpleCameraX = SimpleCameraX.of()
}
