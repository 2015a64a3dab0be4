package telrivan.resource;

import java.util.TimerTask;

/**
 * Runs on the Timer thread of its Background; each tick moves it.
 */
class AnimationBackground extends TimerTask {

    Background background;

    public AnimationBackground(Background background) {
        this.background = background;
    }

    public void run() {
        background.accelerate();
    }
}
