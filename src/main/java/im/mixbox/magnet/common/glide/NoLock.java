/*
 * Implements Lock with no blocking: lock and unlock return at once and tryLock always succeeds.
 * Code written against a Lock therefore runs with no mutual exclusion.
 */
package im.mixbox.magnet.common.glide;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * A Lock that excludes nothing: for the bitmap draws that need no mutual exclusion on this device.
 */
final class NoLock implements Lock {

    @Override
    public void lock() {
    }

    @Override
    public void lockInterruptibly() {
    }

    @Override
    public boolean tryLock() {
        return true;
    }

    @Override
    public boolean tryLock(long time, TimeUnit unit) {
        return true;
    }

    @Override
    public void unlock() {
    }

    @Override
    public Condition newCondition() {
        // There is nothing to wait on, so no Condition can be offered, and callers must not ask
        // for one.
        throw new UnsupportedOperationException("Should not be called");
    }
}
