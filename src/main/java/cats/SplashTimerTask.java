/*
 * Timer task that ends the splash canvas by calling its end method when it fires.
 */
package cats;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    private final SplashFullCanvas canvas;

    SplashTimerTask(SplashFullCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        canvas.end();
    }
}
