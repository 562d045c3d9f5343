package app.timer;

import app.ui3.DeferredActionRunnable2;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class RollingBuffer<T> {

	/** 滚动窗口大小（毫秒） */
	public final long windowMillis;
	/** 每个桶的时间跨度（毫秒），即定时器间隔 */
	public final long period;
	/** 监听器引用 */
	public final Listener<T> listener;
	/** 桶数量，= window / period */
	public final int bucketCount;
	/** 定时器句柄（ID） */
	public int currentSlot;
	/** 按窗口时长注册的第二个定时器句柄（ID） */
	public int pendingFlushes;
	/** 数据表：键 → 数据列表 */
	public final LinkedHashMap<String, LinkedList<T>> buckets;
	/** 运行状态标志 */
	public boolean running;
	public final Runnable ticker;

	// ========== 监听器接口 ==========
	public interface Listener<T> {
		/** 每个 period 调用一次，通知当前所有数据 */
		void onBucketsUpdated(LinkedHashMap<String, LinkedList<T>> buckets);

		/** 每个完整窗口调用一次，通知窗口内所有数据，然后内部自动清空重来 */
		void onBucketsFlushed(LinkedHashMap buckets);
	}

	// ========== 构造函数 ==========
	/**
	 * RollingBuffer 构造函数
	 *
	 * @param period    每格时间跨度 (ms) — 决定定时器间隔
	 * @param windowMillis 窗口总时长 (ms) — 决定 flush 周期
	 * @param listener  监听器
	 */
	public RollingBuffer(long period, long windowMillis, Listener<T> listener) {
		this.period = period;
		this.windowMillis = windowMillis;
		this.listener = listener;
		this.buckets = new LinkedHashMap<>();
		// Integer division drops the remainder. For example, windowMillis 1000 and period 300 give
		// 3, so ticks cover only 900 ms.
		this.bucketCount = (int) (windowMillis / period);

		// 每次 tick：
		// 1) 通知外部当前数据
		// 2) 计数（用于 flush 判断）
		this.ticker = new Runnable() {
			/** 定时Tick，内部计数器，记录已过去了多少个period */
			private int ticks;

			@Override
			public final void run() {
				// After running turns false, later ticks return before notifying the listener or
				// counting.
				if (!running) return;
				LinkedHashMap<String, LinkedList<T>> map = buckets;
				listener.onBucketsUpdated(map);
				// Ticks count toward a flush only when no second timer was registered. Otherwise
				// flushing is left to that window-length task.
				if (pendingFlushes == 0) {
					ticks++;
					if (ticks == bucketCount) {
						listener.onBucketsFlushed(map);
						// The map is cleared after the listener returns, so the listener must copy
						// anything it wants to keep.
						map.clear();
						ticks = 0;
					}
				}
			}
		};
	}

	/**
	 * 开始滚动缓冲
	 * 使用 TimerRegistry.schedule() 创建周期性定时器
	 *
	 */
	public final void start() {
		// Guards against registering a second ticker if start() is called again.
		if (this.running) {
			return;
		}
		this.running = true;
		// 进入后台线程池 此定时器每隔 period 毫秒调用一次。
		this.currentSlot = TimerRegistry.schedule(ticker, this.period, TimeUnit.MILLISECONDS);
		// When the window is an exact multiple of period, flushing comes from counting ticks.
		// Otherwise a separate task runs every windowMillis.
		if (this.windowMillis % this.period != 0) {
			// 窗口时长不是 period 的整数倍时，另按窗口时长注册周期任务
			this.pendingFlushes = TimerRegistry.schedule(new DeferredActionRunnable2(this, 3), this.windowMillis, TimeUnit.MILLISECONDS);
		}
	}
}
