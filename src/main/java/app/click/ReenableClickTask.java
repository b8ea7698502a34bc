/*
 * Runnable whose preset instances differ by mode: mode 0 sets DebouncedClickListener's shared flag
 * back to true, so clicks resume once the posted task runs, and any other mode only reads the
 * receiver class's static field.
 */
package app.click;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReenableClickTask implements Runnable {
    public final int mode;
    public static final ReenableClickTask RESET_CLICK = new ReenableClickTask(0);
    public static final ReenableClickTask ALARM_RECEIVER = new ReenableClickTask(1);
    public ReenableClickTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run(){
        switch (mode){
            case 0:
                DebouncedClickListener.clickable=true;
                break;
            default:
                // Reading the static field makes sure the receiver class is initialized.
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }

}
