package telrivan.resource;

import java.util.TimerTask;

/**
 * Runs on the Timer thread of its Coins; each tick moves it.
 */
class AnimationCoins extends TimerTask {

    Coins coins;

    public AnimationCoins(Coins coins) {
        this.coins = coins;
    }

    public void run() {
        coins.accelerate();
    }
}
