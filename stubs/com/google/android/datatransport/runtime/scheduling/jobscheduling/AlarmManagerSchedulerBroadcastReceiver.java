/* Stand-in for a transport library's receiver, whose obfuscated static field ReenableClickTask reads. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
