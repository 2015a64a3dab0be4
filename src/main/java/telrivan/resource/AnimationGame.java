/*
 * Timer task that, on each tick, cycles one GameObjects' frame counters through 0 to 2, times the
 * shared hide flag and then moves that object.
 */
package telrivan.resource;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

    /**
     * Each task keeps its own count, so the first task to count 30 hidden ticks clears the static
     * flag for every object.
     */
    int count = 0;

    GameObjects gameObjects;

    public AnimationGame(GameObjects gameObjects) {
        this.gameObjects = gameObjects;
    }

    public void run() {
        gameObjects.m++;
        if (gameObjects.m > 2) {
            gameObjects.m = 0;
        }

        gameObjects.frameno++;
        if (gameObjects.frameno > 2) {
            gameObjects.frameno = 0;
        }
        gameObjects.n = gameObjects.frameno;
        if (GameObjects.hideImageBool) {
            count++;
        }

        // show the image again after 30 ticks
        if (count == 30) {
            GameObjects.hideImageBool = false;
            count = 0;

        }

        gameObjects.accelerate();

    }
}
