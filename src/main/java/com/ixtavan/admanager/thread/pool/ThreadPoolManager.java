/*
 * Holds one process-wide fixed thread pool sized to the processor count, for example 8 threads on
 * 8 cores; execute hands each task to it.
 */
package com.ixtavan.admanager.thread.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 处理广告组任务的线程池
 */
public class ThreadPoolManager {
	private static final ThreadPoolManager MANAGER = new ThreadPoolManager();

	private final ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

	public static ThreadPoolManager getManager() {
		return MANAGER;
	}

	public static void execute(Runnable task) {
		MANAGER.pool.execute(task);
	}
}
