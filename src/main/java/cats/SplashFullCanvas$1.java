package cats;

import java.util.TimerTask;

/**
 * Timer task that ends the splash when its delay elapses.
 */
class SplashFullCanvas$1 extends TimerTask {
    private final SplashFullCanvas canvas;

    SplashFullCanvas$1(SplashFullCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        canvas.end();
    }
}
