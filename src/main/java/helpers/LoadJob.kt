package helpers

/** The countdown a screen runs while it waits for an award (started and cancelled by the screen). */
typealias LoadJob = android.os.CountDownTimer
