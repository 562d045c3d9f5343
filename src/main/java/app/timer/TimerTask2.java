/*
 * Holds one scheduled run's future and started flag. The constructor lazily creates a two-thread
 * scheduled pool that every task shares, using a volatile field and double-checked locking on the
 * class.
 */
package app.timer;

import kotlin.Unit;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimerTask2 {
	public ScheduledFuture<?> future;
	public boolean started;
    public static volatile ScheduledExecutorService sharedExecutor;

    public TimerTask2(Runnable runnable, long j, TimeUnit timeUnit) {

        if (TimerTask2.sharedExecutor == null) {
			synchronized (TimerTask2.class) {
				if (TimerTask2.sharedExecutor == null) {
					// 双重检查加锁，延迟创建共享线程池
					TimerTask2.sharedExecutor = Executors.newScheduledThreadPool(2);
				}
				Unit unit = Unit.INSTANCE;
			}
		}
    }
}
