/*
 * Loads the Spring context from applicationContext.xml and keeps the main thread parked so its
 * beans keep running.
 */
package com.ixtavan.admanager;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 启动: 加载 Spring 上下文, 直到进程被停止
 */
public class AdManagerMain {

	public static void main(String[] args) throws InterruptedException {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		context.registerShutdownHook();
		// A thread joining itself never returns, so the process runs until it is stopped from
		// outside.
		Thread.currentThread().join();
	}
}
