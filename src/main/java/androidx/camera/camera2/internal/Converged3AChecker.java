/*
 * Decides for one capture result whether focus, exposure and white balance have all settled, and
 * serves as a result listener's checker so the listener completes on the first settled frame.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.AeState;

/** Whether 3A has converged; kind 1 counts the torch as the flash, so FLASH_REQUIRED is not converged. */
public final class Converged3AChecker implements Camera2CapturePipeline.ResultListener.Checker {
    public final int kind;

    public Converged3AChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean check(TotalCaptureResult result) {
        // A missing result never counts as converged, so the listener keeps waiting until its
        // deadline.
        if (result == null) {
            return false;
        }
        Integer afMode = result.get(CaptureResult.CONTROL_AF_MODE);
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // Focus counts as settled when no state is reported, the mode is OFF, or the state is
        // passive or locked; for example, an active scan gives false.
        boolean afConverged = afState == null || (afMode != null && afMode == CaptureResult.CONTROL_AF_MODE_OFF)
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
        Integer aeMode = result.get(CaptureResult.CONTROL_AE_MODE);
        // A missing exposure state maps to UNKNOWN, which is in the converged set.
        AeState aeState = AeState.of(result.get(CaptureResult.CONTROL_AE_STATE));
        // For example, FLASH_REQUIRED passes with kind 0 but fails with kind 1.
        boolean aeConverged = (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_OFF)
                || (Camera2CapturePipeline.AE_CONVERGED_STATE_SET.contains(aeState) && !(kind == 1 && aeState == AeState.FLASH_REQUIRED));
        Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        // Unlike focus, a missing white-balance state is not settled unless the mode is OFF.
        boolean awbConverged = (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_OFF)
                || (awbState != null && awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED);
        return afConverged && aeConverged && awbConverged;
    }
}
