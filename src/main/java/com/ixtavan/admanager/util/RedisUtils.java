/*
 * Wraps a Jedis connection pool with string, byte, hash and list commands against one Redis
 * database. Setters fill host, port, pool limits, database index and password, then init() builds
 * the pool; every pooled method borrows a connection, authenticates with redisPwd, selects db,
 * runs its command and gives the connection back in finally. getValue and setValue print and
 * rethrow failures, while the other pooled methods print the stack trace and return null, -1 or
 * nothing. getEntityInfoFromRedis decodes JSON read through getValue.
 */
package com.ixtavan.admanager.util;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

public class RedisUtils {
	private static final Logger log = LoggerFactory.getLogger(RedisUtils.class);
	/**
	 * Encodes keys in getValue and setValue and decodes stored bytes in getEntityInfoFromRedis, so
	 * writes and reads agree on the byte form.
	 */
	private static final Charset UTF8 = Charset.forName("utf8");

	/**
	 * Read only by init(), so changing it after init() does not affect the pool.
	 */
	private int jedisMaxIdle;

	/**
	 * Longest time getResource may block waiting for a free connection; also read only by init().
	 */
	private int jedisMaxWaitMills;

	private String redisHost;

	private int redisPort;

	/**
	 * init() copies this into db, and the pooled methods select db, so setRedisDB after init()
	 * does not change the target database.
	 */
	private int redisDB;

	private String redisPwd;

	/**
	 * Static, so it is shared by every instance; only changeMapValue and rmMapValue synchronize on
	 * it, which orders their check-then-write steps only among callers in this JVM.
	 */
	private static Object lock = new Object();

	private static final Gson json = new Gson();

	/**
	 * Null until init() runs; a pooled call before that throws NullPointerException at
	 * getResource, which getValue and setValue rethrow and the other methods catch and report as
	 * null or -1.
	 */
	private JedisPool jedisPool;

	/**
	 * Each pooled method declares its own local jedis that shadows this field, so they never read
	 * it.
	 */
	private Jedis jedis;

	/**
	 * Index selected on every pooled call; set by init(), the private constructor or setDb.
	 */
	private int db;

	/**
	 * Leaves every setting at its default, so callers must use the setters and then init() before
	 * any Redis call.
	 */
	public RedisUtils() {
	}

	/**
	 * The pool gets no password or database index here, which is why each pooled method runs AUTH
	 * and SELECT itself.
	 */
	public void init() {
		JedisPoolConfig config = new JedisPoolConfig();
		config.setMaxIdle(jedisMaxIdle);
		config.setMaxWaitMillis(jedisMaxWaitMills);
		JedisPool jedisPool = new JedisPool(config, redisHost, redisPort);
		this.jedisPool = jedisPool;
		db = redisDB;
	}

	/**
	 * Opens one direct connection held in the jedis field instead of drawing from the pool.
	 */
	private RedisUtils(String host, int port, int dbNum) {
		jedis = new Jedis(host, port);
		this.db = dbNum;
		jedis.select(dbNum);
		jedis.auth(redisPwd);
	}
	 
	/**
	 * Returns the raw stored bytes, or null when the key does not exist.
	 */
	public byte[] getValue(String key) throws Exception {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			// Runs on each borrow, since the pool was created without credentials or a database
			// index.
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.get(key.getBytes(UTF8));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// jedis stays null when getResource threw, so close is skipped; for a pooled Jedis,
			// close hands the connection back to the pool.
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * Plain SET with no expiry, overwriting any existing value; failures are rethrown like
	 * getValue.
	 */
	public void setValue(String key, byte[] value) throws Exception {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.set(key.getBytes(UTF8), value);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * Returns a boxed Boolean so null can mark a failure apart from false; callers must check for
	 * null before unboxing.
	 */
	public Boolean exist(String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.exists(key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	public Boolean hexist(String map, String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.hexists(map, key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * HINCRBY treats a missing hash or field as 0, so incValue 3 on a new field leaves 3; negative
	 * values decrement and the new total is discarded.
	 */
	public void mapInc(String name, String key, int incValue) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.hincrBy(name, key, incValue);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	public void setMap(String map, String key, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.hset(map, key, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * HMSET writes all entries in one command; fields already in the hash but absent from the map
	 * are kept.
	 */
	public void setMap(String key, Map<String, String> value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.hmset(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * Redis answers 1 when the field is new and 0 when an existing value was overwritten.
	 */
	public Long hset(String key, String field, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);

			return jedis.hset(key, field, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		// -1 lets callers tell a failure apart from Redis's 0 and 1.
		return (long) -1;
	}

	/**
	 * Index counts from the head and negative values from the tail, -1 being the last element;
	 * null when out of range or on failure.
	 */
	public String getLeftValue(String key, long index) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.lindex(key, index);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * Pops from the same end addListValue pushes to, so the list behaves as a stack: pushing a
	 * then b makes the next pop return b.
	 */
	public String leftPop(String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.lpop(key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * Updates only a field that already exists and never creates one; the connection is borrowed
	 * before the lock, so each waiting thread already holds a pooled connection.
	 */
	public void changeMapValue(String name, String key, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			synchronized (lock) {
				if (jedis.hexists(name, key)) {
					jedis.hset(name, key, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * HKEYS loads every field name into a Set before the connection is returned, so the iterator
	 * stays usable; a missing hash gives an empty iterator, a failure null.
	 */
	public Iterator<String> getMapIter(String name) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.hkeys(name).iterator();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * Null covers a missing hash, a missing field and a failure alike.
	 */
	public String getMapValue(String name, String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.hget(name, key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * Deletes the field only if present, under the same lock as changeMapValue so the two do not
	 * interleave within this JVM.
	 */
	public void rmMapValue(String name, String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			synchronized (lock) {
				if (jedis.hexists(name, key)) {
					jedis.hdel(name, key);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * Removes the whole key whatever its type.
	 */
	public void del(String name) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.del(name);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * LRANGE is inclusive at both ends, so up to two elements come back and the first is kept:
	 * slot 2 on [a,b,c,d] gives [c,d] and returns c. A slot past the end yields an empty list,
	 * get(0) throws, and the catch returns null.
	 */
	public String getListValue(String name, int slot) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.lrange(name, slot, slot + 1).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * LPUSH adds at the head and creates the list if absent, so index 0 always holds the newest
	 * value.
	 */
	public void addListValue(String key, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.lpush(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	/**
	 * Redis rejects an index outside the list or a missing key; the error is only printed, and the
	 * caller gets no signal.
	 */
	public void changeListValue(String key, long slot, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			jedis.lset(key, slot, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
	}

	public Set<String> getMapKeyList(String name) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.hkeys(name);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}

	/**
	 * The key is uri and id joined with no separator, so uri "adgroup:" and id 42 read
	 * "adgroup:42". Parsing into a raw Map turns JSON numbers into Double; a missing key, a blank
	 * value or any failure, JSON errors included, returns null.
	 */
	public Map<String, Object> getEntityInfoFromRedis(String uri, long id) {
		byte[] byteInfo = null;
		String strInfo = null;
		try {
			byteInfo = this.getValue(uri + id);
			if (null == byteInfo) {
				log.info("get entity empty info from redis, uri: " + uri + id);
				return null;
			}
			strInfo = new String(byteInfo, UTF8);
			// A value of only whitespace counts as absent, like a missing key.
			if (StringUtils.isBlank(strInfo)) {
				return null;
			}
			return json.fromJson(strInfo, Map.class);
		} catch (Exception e) {
			log.error("service [AdGroupApiService] method [getEntityInfoFromRedis] get info by redis failed", e);
			e.printStackTrace();
			return null;
		}
	}

	public static void main(String[] args) {
	}

	public int getJedisMaxIdle() {
		return jedisMaxIdle;
	}

	public void setJedisMaxIdle(int jedisMaxIdle) {
		this.jedisMaxIdle = jedisMaxIdle;
	}

	public int getJedisMaxWaitMills() {
		return jedisMaxWaitMills;
	}

	public void setJedisMaxWaitMills(int jedisMaxWaitMills) {
		this.jedisMaxWaitMills = jedisMaxWaitMills;
	}

	public String getRedisHost() {
		return redisHost;
	}

	public void setRedisHost(String redisHost) {
		this.redisHost = redisHost;
	}

	public int getRedisPort() {
		return redisPort;
	}

	public void setRedisPort(int redisPort) {
		this.redisPort = redisPort;
	}

	public int getRedisDB() {
		return redisDB;
	}

	public void setRedisDB(int redisDB) {
		this.redisDB = redisDB;
	}

	public String getRedisPwd() {
		return redisPwd;
	}

	public void setRedisPwd(String redisPwd) {
		this.redisPwd = redisPwd;
	}

	/**
	 * Returns the direct connection field, which is null unless the private constructor or
	 * setJedis assigned it.
	 */
	public Jedis getJedis() {
		return jedis;
	}

	public void setJedis(Jedis jedis) {
		this.jedis = jedis;
	}

	public int getDb() {
		return db;
	}

	/**
	 * Changes the database every later pooled call selects, overriding the value init() copied
	 * from redisDB.
	 */
	public void setDb(int db) {
		this.db = db;
	}

	/**
	 * MGET returns one entry per key in the same order, null for each missing key; the whole
	 * result is null on failure.
	 */
	public List<String> getValueList(String... keys) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			return jedis.mget(keys);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) {
				jedis.close();
			}
		}
		return null;
	}
}
