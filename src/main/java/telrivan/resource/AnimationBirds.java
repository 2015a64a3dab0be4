package telrivan.resource;

import java.util.TimerTask;

/**
 * Runs on the Timer thread of its Birds; each tick moves it.
 */
class AnimationBirds extends TimerTask {

    Birds birds;

    public AnimationBirds(Birds birds) {
        this.birds = birds;
    }

    public void run() {
        birds.accelerate();
    }
}
