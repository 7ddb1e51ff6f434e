/*
 * Keeps a size-capped cache of values in map e. List f orders the keys from most to least recently
 * used. a(key,obj,qname) stores entries and evicts the tail of f when the map reaches cap d. c()
 * drops entries whose age exceeds ttl plus b seconds. Keys in h are rebuilt from DNSResolver
 * domains and qType on every store, are never tracked in f, and are exempt from both kinds of
 * removal.
 */
package com.alibaba.pdns.a;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.j;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {

	/**
	 * 最大缓存数量，默认100
	 */
	private static Integer d = 100;
	static final Long a = 60 * (1000L);
	/** 缓存的hash表	*/
	private static final Map<String, b> e = new ConcurrentHashMap<String, b>();
	/** 缓存Key的列表	*/
	private static final List<String> f = new LinkedList<String>();
	/**
	 * volatile, so a change made by d() on one thread is seen by g() on another.
	 */
	private static volatile Boolean g = false;
	/** hosts	*/
	private static CopyOnWriteArrayList<String> h = null;
	/** 时间偏差	*/
	public static int b = 30;
	/** 原始key	*/
	public static CopyOnWriteArrayList<String> c = new CopyOnWriteArrayList<>();

	/**
	 * A hit moves the key to the head of f. The entry's age is not checked, so an expired value is
	 * returned until c() removes it.
	 */
	public static b a(String key) {
		b cacheItem = c(key);
		if (cacheItem != null) {
			d(key);
			return cacheItem;

		} else {
			return null;
		}

	}

	/**
	 * Returns the live map; removing through it does not update f.
	 */
	public static Map<String, b> a() {
		return e;
	}

	public static void a(final String key, final Object obj, com.alibaba.pdns.model.b qname) {

		int ttl = qname.d;
		int errCode = qname.e;

		// The lock on c is held while c is cleared, refilled and copied into h.
		synchronized (c) {
			h = new CopyOnWriteArrayList<String>(a(DNSResolver.domains, DNSResolver.qType));
		}

		// only a positive ttl or -1 is cached
		if (ttl <= 0 && ttl != -1) {
			// Example: a ttl of 300 or -1 continues, while 0 or -5 returns here.
			return;
		}

		//超过缓存，删除Least recently used
		f();
		Map<String, b> tmpMap = e;
		// If f() evicted nothing, because f was empty or its tail key is in h, a full map fails
		// this test and the value is not stored.
		if (tmpMap.size() != d.intValue()) {
			d(key);
			if (ttl == 0) {
				ttl = -1;
			}
			b cacheItem = new b(obj, ttl, errCode);
			tmpMap.put(key, cacheItem);
			com.alibaba.pdns.d.c.d("Cache", "have set key :" + key);
		}
	}

	/**
	 * h and c are left unchanged.
	 */
	public static void b() {
		com.alibaba.pdns.d.c.d("Cache", "have clean all key !");
		e.clear();
		f.clear();
	}

	/**
	 * 删除超时Key
	 */
	static void c() {
		com.alibaba.pdns.d.c.d("Cache", "delete time out run!");
		List<String> outTimes = new LinkedList<String>();
		Iterator<Entry<String, b>> iterator = e.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, b> next = iterator.next();
			if (next.getValue() != null) {
				int time = next.getValue().c();
				int ttl = next.getValue().b();
				int nowTime = (int) (System.currentTimeMillis() / 1000);
				// Example: with b = 30 and ttl 60, a difference of 91 seconds collects the key,
				// but 90 does not. A negative ttl is never collected.
				if ((nowTime - time) > (b + ttl) && ttl >= 0) {
					outTimes.add(next.getKey());
				}
			}
		}

		for (String key : outTimes) {
			if (key != null && !h.contains(key)) { //host 不清除
				b(key);
			}
		}
		// The count includes expired keys that were kept because they are in h.
		com.alibaba.pdns.d.c.d("Cache", "delete cache count is :" + outTimes.size());
	}

	static void d() {
		g = true;
	}

	private static void g() {
		if (!g) {
			j.a(new c());
		}
	}

	/**
	 * Removing a key that is absent changes nothing and logs nothing.
	 */
	public static void b(String key) {
		b removeResult = e.remove(key);
		synchronized (f) {
			f.remove(key);
		}
		if (removeResult != null) {
			com.alibaba.pdns.d.c.d("Cache", "have delete key :" + key);
		}
	}

	/**
	 * 删除最近最少使用
	 */
	private static void e() {
		com.alibaba.pdns.d.c.d("Cache", "delete Least recently used run!");
		String deleteKey = null;
		synchronized (f) {
			int cacheSize = f.size();
			System.out.println("cacheSize:"+f.toString());
			if (cacheSize > 0) {
				// The tail is dropped: d() keeps the most recent key at the head, so the tail is the
				// least recently used one, whatever the qType.
				deleteKey = f.remove(cacheSize - 1);

			}
		}
		// A tail key that has joined h since it was tracked is dropped from f, but its entry
		// stays, so nothing is freed this round.
		if (deleteKey != null && !h.contains(deleteKey)) {
			b(deleteKey);
		}

	}

	/**
	 * Removing the key and then inserting it at 0 keeps each key once: with f = [x, y], touching y
	 * gives [y, x].
	 */
	private static synchronized void d(final String key) {
		List<String> set = f;
		synchronized (set) {
			if (!h.contains(key)) {

				set.remove(key);
				set.add(0, key);
			}

			return;
		}
	}

	/**
	 * Existing entries are not trimmed; each later store evicts at most one key.
	 */
	public static void a(Integer a) {
		d = a;
	}

	/**
	 * The cast throws ClassCastException unless clouddnsModelGroup is a com.alibaba.pdns.model.b.
	 */
	public static void a(final String host, final Object clouddnsModelGroup) {
		if (DNSResolver.enableCache) {
			a(host, clouddnsModelGroup, (com.alibaba.pdns.model.b) clouddnsModelGroup);
		}else{
			DNSResolver.getInstance().clear();
		}
	}


	private static b c(String key) {
		Map<String, b> cacheMap = e;
		if (cacheMap.size() > 0) {
			return cacheMap.get(key);
		} else {
			return null;
		}

	}

	/**
	 * The parameter h hides the field. The method clears the shared list c, fills it, and returns
	 * c itself. Example: domains {a.com} with qType "1" give ["a.com_1"]. Null or empty domains,
	 * or an empty qType, leave c empty.
	 */
	public static CopyOnWriteArrayList<String> a(String[] h,String qType) {
		c.clear();
		if(h == null||h.length <= 0|| TextUtils.isEmpty(qType)){
			return c;
		}
		for (String temp : h) {
			StringBuilder key = new StringBuilder();
			key.append(temp).append("_").append(qType);
			c.add(key.toString());
		}
		return c;
	}

	private static void f() {
		Map<String, b> cacheMap = e;
		cacheMap.size();
		d.intValue();
		// Example: with d = 100 and 100 entries, one tail key is evicted before the new put.
		if (cacheMap.size() >= d.intValue()) {
			e();
		}
	}
}
