package im.mixbox.magnet.util;

public class TimerHelper {
    private long startTime;
    private boolean isStartTimer;
    public TimerHelper(){
        startTime = 0;
        isStartTimer = false;
    }

    public void startTimer(){
        isStartTimer = true;
        startTime = System.nanoTime();
    }

    // return the duration in seconds.
    // If the timer is not started or the timer is stopped, then return 0
    public int stopTimer(){
        if(!isStartTimer){
            return 0;
        }
        long endTime = System.nanoTime();
        // Converts nanoseconds to whole seconds, truncating. For example, 2,900,000,000 ns gives
        // 2.
        long duration = (endTime - startTime) / 1000 / 1000 / 1000;
        isStartTimer = false;
        startTime = 0;
        return (int) duration;
    }
}
