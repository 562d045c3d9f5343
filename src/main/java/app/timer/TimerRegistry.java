/*
 * Static registry that starts periodic tasks on TimerTask2's shared executor and lets callers stop
 * them by integer id. schedule stores each task under its identity hash code and returns that id,
 * and cancel looks the id up, stops future runs and drops the entry.
 */
package app.timer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimerRegistry {
	public static final ConcurrentHashMap<Integer, TimerTask2> tasks = new ConcurrentHashMap();

	/**
	 * 创建周期性定时任务，返回任务 ID。
	 * 注册表模式：所有Timer对象集中管理
	 */
	public static int schedule(final Runnable runnable, final long j, final TimeUnit timeUnit) {
		TimerTask2 timerTask = new TimerTask2(runnable, j, timeUnit);
		final int hashCode = timerTask.hashCode();//使用对象 hashCode 作为 ID
		tasks.put(hashCode, timerTask);// 加入注册表
		if (!timerTask.started) {
	timerTask.started = true;
	ScheduledExecutorService scheduledExecutorService = TimerTask2.sharedExecutor;
	// Initial delay 0: the runnable runs at once, then every j units at a fixed rate.
	timerTask.future = scheduledExecutorService != null ? scheduledExecutorService.scheduleAtFixedRate(runnable, 0L, j, timeUnit) : null;
		}
		return hashCode;
	}

	/**
	 * Cancels a scheduled task by its ID.
	 */
	public static void cancel(int i) {
		TimerTask2 timerTask = tasks.get(Integer.valueOf(i));
		if (timerTask != null) {
			timerTask.started = false;
			Future<?> scheduledFuture = timerTask.future;
			if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
				// Passing false lets a run already in progress finish instead of interrupting it.
				scheduledFuture.cancel(false);
			}
			timerTask.future = null;
		}
		tasks.remove(Integer.valueOf(i));
	}
}
