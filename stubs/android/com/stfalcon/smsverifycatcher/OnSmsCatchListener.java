/*
 * Part of the small working replacement for the SMS verify catcher library (see SmsVerifyCatcher).
 */
package com.stfalcon.smsverifycatcher;

public interface OnSmsCatchListener<T> {
    void onSmsCatch(T message);
}
