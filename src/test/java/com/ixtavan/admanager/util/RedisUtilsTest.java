/*
 * Exercises RedisUtils against a live Redis server whose host, port, database and password come
 * from admanager.properties on the test classpath. load() reads those settings once before any
 * test, and each test then builds its own RedisUtils through redis(), passing the configured
 * password or a wrong one. The tests cover byte values, hashes, lists, JSON entity lookup, failed
 * authentication and recovery after a command times out.
 */
package com.ixtavan.admanager.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Against the password-protected redis-server that .ci/run starts from the settings. */
class RedisUtilsTest {
    /**
     * Filled once by load() and read by every redis() call; a missing port or db key makes
     * Integer.parseInt throw before any command is sent.
     */
    private static Properties settings = new Properties();
    /**
     * The random UUID keeps the keys of each run apart from those of other runs on the same
     * server.
     */
    private static String prefix = "test:" + UUID.randomUUID() + ":";

    /**
     * Builds a fresh RedisUtils each time; init() is called only after every setter, and only the
     * password differs between tests.
     */
    private static RedisUtils redis(String password) {
        RedisUtils redis = new RedisUtils();
        redis.setRedisHost(settings.getProperty("redis.host"));
        redis.setRedisPort(Integer.parseInt(settings.getProperty("redis.port")));
        redis.setRedisPwd(password);
        redis.setRedisDB(Integer.parseInt(settings.getProperty("redis.db")));
        redis.setJedisMaxIdle(2);
        redis.setJedisMaxWaitMills(2000);
        redis.init();
        return redis;
    }

    @BeforeAll
    static void load() throws Exception {
        try (InputStream in = RedisUtilsTest.class.getResourceAsStream("/admanager.properties")) {
            settings.load(in);
        }
    }

    @Test
    void valuesHashesAndLists() throws Exception {
        RedisUtils redis = redis(settings.getProperty("redis.password"));
        redis.setValue(prefix + "v", "值".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("值".getBytes(StandardCharsets.UTF_8), redis.getValue(prefix + "v"));
        assertTrue(redis.exist(prefix + "v"));
        // The stored bytes come back decoded as a string, and a key with no value yields null in
        // its slot instead of being dropped.
        assertEquals(Arrays.asList("值", null), redis.getValueList(prefix + "v", prefix + "none"));

        redis.setMap(prefix + "m", "a", "1");
        // Field a goes from 1 to 5, that is 1 + 4, which the assert below reads back as the string
        // "5".
        redis.mapInc(prefix + "m", "a", 4);
        // Field b does not exist yet, and the test expects changeMapValue to leave it absent
        // rather than create it.
        redis.changeMapValue(prefix + "m", "b", "ignored");
        assertEquals("5", redis.getMapValue(prefix + "m", "a"));
        assertFalse(redis.hexist(prefix + "m", "b"));
        redis.rmMapValue(prefix + "m", "a");
        assertNull(redis.getMapValue(prefix + "m", "a"));

        redis.addListValue(prefix + "l", "x");
        redis.addListValue(prefix + "l", "y");
        // addListValue puts each value at the head, so the list is [y, x]; replacing index 1 gives
        // [y, z], which the next three asserts read back, leftPop removing y.
        redis.changeListValue(prefix + "l", 1, "z");
        assertEquals("y", redis.getListValue(prefix + "l", 0));
        assertEquals("z", redis.getLeftValue(prefix + "l", 1));
        assertEquals("y", redis.leftPop(prefix + "l"));
        redis.del(prefix + "l");
        assertFalse(redis.exist(prefix + "l"));
    }

    @Test
    void entityInfoReadsStoredJson() throws Exception {
        RedisUtils redis = redis(settings.getProperty("redis.password"));
        redis.setValue(prefix + "teacher:" + 42, "{\"name\":\"张老师\",\"level\":3}".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> info = redis.getEntityInfoFromRedis(prefix + "teacher:", 42);
        assertEquals("张老师", info.get("name"));
        // The JSON number 3 comes back as the Double 3.0, so callers receive numbers as doubles.
        assertEquals(3.0, info.get("level"));
        // No key exists for id 43, so the result is null rather than an empty map.
        assertNull(redis.getEntityInfoFromRedis(prefix + "teacher:", 43));
    }

    @Test
    void wrongPasswordFails() throws Exception {
        RedisUtils redis = redis("not-the-password");
        assertThrows(Exception.class, () -> redis.setValue(prefix + "w", new byte[] { 1 }));
        assertThrows(Exception.class, () -> redis.getValue(prefix + "w"));
        // Unlike setValue and getValue, exist reports the failed command as null instead of
        // throwing.
        assertNull(redis.exist(prefix + "w"));
    }

    @Test
    void timedOutConnectionIsNotReused() throws Exception {
        RedisUtils redis = redis(settings.getProperty("redis.password"));
        // Stores the hash before the pause so that the final read has a known value to find.
        redis.setMap(prefix + "h", "k", "v");
        try (Socket admin = new Socket(settings.getProperty("redis.host"), Integer.parseInt(settings.getProperty("redis.port")))) {
            // CLIENT PAUSE 3000 holds clients for 3 s; reading both +OK lines confirms that AUTH
            // and the pause took effect before the socket closes.
            admin.getOutputStream().write(("AUTH " + settings.getProperty("redis.password") + "\r\nCLIENT PAUSE 3000\r\n").getBytes(StandardCharsets.UTF_8));
            BufferedReader replies = new BufferedReader(new InputStreamReader(admin.getInputStream(), StandardCharsets.UTF_8));
            assertEquals(Arrays.asList("+OK", "+OK"), Arrays.asList(replies.readLine(), replies.readLine()));
        }
        assertNull(redis.exist(prefix + "h")); // the pool's 2 s timeout ends the call while the server is paused
        Thread.sleep(2000); // the paused reply now arrives on that connection
        // The pause is over by now, since the 2 s timeout plus the 2 s sleep exceed 3 s; a
        // connection still holding the late reply to exist could hand it to this command, so
        // reading v shows that the reply was not mixed up.
        assertEquals("v", redis.getMapValue(prefix + "h", "k"));
    }
}
