// Stands in for JPush's JPushMessageReceiver (cn.jpush.android, not served here): the receiver
// that push messages would reach; the stand-in service sends none.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
