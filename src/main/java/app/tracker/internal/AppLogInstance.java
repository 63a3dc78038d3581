/*
 * The tracker keeps its state in two groups. Volatile fields are written from callers' threads
 * under the instance lock, while the event store and the last A/B answer are touched only by the
 * worker thread. Every database and network step is posted to that single thread, so tasks run one
 * at a time in posting order; initialize posts the store's creation first, so every later task
 * finds the store ready. Before initialize, onEventV3 parks events in pending, and initialize
 * moves them into the store. Set the config listener before initialize to be sure of hearing
 * onConfigLoaded, because it is read only when that first task runs.
 */
package app.tracker.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.tracker.AppConfig;
import app.tracker.AppLogService;
import app.tracker.ConfigListener;
import app.tracker.ErrorListener;
import app.tracker.HostConfig;
import app.tracker.JsonCallback;
import app.tracker.ResultCallback;
import app.tracker.StringListener;
import app.tracker.network.NetworkClient;

/**
 * The tracker: ids (device, install, session, user unique id), events kept in the config's database and sent oldest
 * first, in batches, to the host the config names; the listeners are told on the tracker's own thread.
 *
 * Events recorded before initialize wait in memory. A batch is sent once BATCH_SIZE events are kept, every
 * SEND_INTERVAL_SECONDS, and on fetchAbTestConfig. A batch leaves the database only when the host accepted it
 * (envelope code 0); a failed one is tried again right away retryCount times if retryEnabled, else at the next send.
 *
 * The config listener hears the device id before the session id: onSessionCreated(did, sessionId, userUniqueId) and
 * onConfigLoaded(isNewSession, did, appId, sessionId, channel, installId, anonymousId), the order in which its
 * implementer (BytedanceSecurity) reads them, as it reads AppLog.getDeviceId() and getSessionId().
 */
public class AppLogInstance implements AppLogService {
    public static final String SDK_VERSION = "1.0.0";
    public static final String EVENTS_PATH = "tracker/events";
    /**
     * Serves both as the stored-event count that triggers a flush and as the page size read from
     * the store. A page shorter than this ends a flush.
     */
    public static final int BATCH_SIZE = 20;
    /**
     * Used both as the first delay and as the gap between periodic flushes, so the first timed
     * send comes 30 seconds after initialize.
     */
    public static final long SEND_INTERVAL_SECONDS = 30;
    /**
     * Key in the SharedPreferences file named by the config's dbName; the value is written once
     * and reused on every later launch.
     */
    private static final String KEY_INSTALL_ID = "install_id";
    private static final String KEY_USER_UNIQUE_ID = "user_unique_id";

    /**
     * A single daemon thread runs every posted task and the periodic flush, so the store and
     * abConfig need no lock. Being a daemon, it does not keep the process alive.
     */
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, TrackerUtils.TAG);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Holds events recorded before initialize. It is read and written only under the instance
     * lock, and initialize drains it exactly once.
     */
    private final List<JSONObject> pending = new ArrayList<>();

    /**
     * Flipped to true inside initialize while the lock is held. onEventV3 reads it under the same
     * lock to choose between pending and the store.
     */
    private volatile boolean initialized;
    private volatile boolean trackingEnabled = true;
    private volatile AppConfig config;
    /**
     * Empty until initialize, so a caller asking earlier gets "" rather than null.
     */
    private volatile String did = "";
    private volatile String installId = "";
    /**
     * Starts empty; events recorded before initialize carry this empty value, and initialize
     * replaces it with the new session.
     */
    private volatile String sessionId = "";
    private volatile String userUniqueId;
    /**
     * Tells an explicit null (logged out) apart from never set. A value set before initialize,
     * even null, is then saved instead of being overwritten by the stored id.
     */
    private volatile boolean userUniqueIdSet;
    private volatile JsonCallback jsonCallback;
    private volatile ConfigListener configListener;
    /**
     * prefs and client are assigned only in initialize, under the lock.
     */
    private SharedPreferences prefs;
    private NetworkClient client;
    // worker thread only
    private EventStore store;
    /**
     * The data object from the last accepted answer; each accepted batch replaces it, and it is
     * null when the answer had no data.
     */
    private JSONObject abConfig;

    @NonNull
    @Override
    public String getAppId() {
        AppConfig c = config;
        return c == null ? "" : c.getAppSecret();
    }

    @NonNull
    @Override
    public String getAppIdString() {
        AppConfig c = config;
        return c == null ? "" : String.valueOf(c.getAppId());
    }

    @NonNull
    @Override
    public String getAppName() {
        AppConfig c = config;
        if (c == null) return "";
        // Uses getAppName first and falls back to getAppNameValue, then to "" when both are null.
        String name = c.getAppName() != null ? c.getAppName() : c.getAppNameValue();
        return name == null ? "" : name;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public synchronized void initialize(@NonNull Context context, @NonNull AppConfig appConfig) {
        // A second call only warns and returns, keeping the config, ids and schedule from the
        // first call.
        if (TrackerUtils.warnIf(initialized, "This AppLog instance is initialized already")) {
            return;
        }
        // Prefers the application context so the store and preferences do not hold on to a
        // shorter-lived context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = appConfig;
        // A client from the config wins; otherwise an HttpURLConnection client is used with the
        // config's timeout.
        client = appConfig.getRequestClient() != null ? appConfig.getRequestClient()
                : new DefaultNetworkClient(appConfig.getTimeout());
        prefs = app.getSharedPreferences(appConfig.getDbName(), Context.MODE_PRIVATE);
        String install = prefs.getString(KEY_INSTALL_ID, null);
        // On first launch a random install id is saved; every later launch reads the same one
        // back.
        if (install == null) {
            install = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL_ID, install).apply();
        }
        installId = install;
        String provided = appConfig.getIdProvider() != null ? appConfig.getIdProvider().getId() : null;
        // With no provider, or a null or empty id from it, the device id is the install id. For
        // example, no provider means did equals installId.
        did = TrackerUtils.isEmpty(provided) ? install : provided;
        if (userUniqueIdSet) {
            // Writing a null value removes the key, so a logout set before initialize clears the
            // stored id.
            prefs.edit().putString(KEY_USER_UNIQUE_ID, userUniqueId).apply();
        } else {
            userUniqueId = prefs.getString(KEY_USER_UNIQUE_ID, null);
        }
        // Every initialize starts a fresh session id.
        sessionId = UUID.randomUUID().toString();
        // The task captures this local copy, so it reports this session even if setUserUniqueId
        // replaces sessionId before the task runs.
        String session = sessionId;
        List<JSONObject> early = new ArrayList<>(pending);
        pending.clear();
        // Set before the task is posted. Any event recorded after this point is posted behind that
        // task, so it finds the store already created.
        initialized = true;
        post(() -> {
            store = new EventStore(app, appConfig.getDbName());
            for (JSONObject event : early) {
                // Events recorded before initialize carry the empty starting session id, so they
                // take the new session. An event without a session_id field gets it as well.
                if (event.optString("session_id").isEmpty()) {
                    put(event, "session_id", session);
                }
                store.insert(event);
            }
            tellSession(session);
            ConfigListener listener = configListener;
            if (listener != null) {
                try {
                    // did fills both the device id and the anonymous id slots; the channel is
                    // passed as text.
                    listener.onConfigLoaded(true, did, getAppIdString(), session,
                            String.valueOf(appConfig.getChannel()), installId, did);
                } catch (JSONException e) {
                    Log.w(TrackerUtils.TAG, "config listener failed", e);
                }
            }
            // If the early events alone reach BATCH_SIZE, they are sent without waiting for the
            // timer.
            if (store.count() >= BATCH_SIZE) {
                flush(false);
            }
        });
        // The catch keeps the schedule alive, because a fixed-delay task that throws is never run
        // again by ScheduledExecutorService.
        worker.scheduleWithFixedDelay(() -> {
            try {
                flush(false);
            } catch (Exception e) {
                Log.e(TrackerUtils.TAG, "sending events failed", e);
            }
        }, SEND_INTERVAL_SECONDS, SEND_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    @NonNull
    @Override
    public String getDid() {
        return did;
    }

    @NonNull
    @Override
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * This tracker reads no deep link.
     */
    @Override
    public String getDeepLinkUrl() {
        return null;
    }

    /**
     * Binds the following events to userUniqueId (null: logged out), kept across launches. A change starts a new
     * session; the config listener hears onIdChanged(old, new) with "" for null.
     */
    @Override
    public synchronized void setUserUniqueId(@Nullable String id) {
        // The id is stored even before initialize, and initialize then saves it.
        String old = userUniqueId;
        userUniqueId = id;
        userUniqueIdSet = true;
        // Does nothing more before initialize, or when the id is unchanged; for example, "a" then
        // "a", or null then null, starts no new session.
        if (!initialized || (old == null ? id == null : old.equals(id))) {
            return;
        }
        // Saving null removes the stored key, so the next launch starts logged out.
        prefs.edit().putString(KEY_USER_UNIQUE_ID, id).apply();
        sessionId = UUID.randomUUID().toString();
        String session = sessionId;
        // Runs on the worker so the listeners hear the change in order with other tracker tasks:
        // onIdChanged first, then the new session.
        post(() -> {
            ConfigListener listener = configListener;
            if (listener != null) {
                listener.onIdChanged(old == null ? "" : old, id == null ? "" : id);
            }
            tellSession(session);
        });
    }

    @Override
    public void setTrackingEnabled(boolean enable) {
        trackingEnabled = enable;
    }

    @Override
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    /**
     * The callback is handed each event as it is recorded.
     */
    @Override
    public void setJsonCallback(JsonCallback jsonCallback) {
        this.jsonCallback = jsonCallback;
    }

    @Override
    public void onEventV3(@NonNull String label, @Nullable JSONObject value) {
        // The checks run in this order: the consent flag, then the block list, then the filter.
        // Dropped events reach neither the callback nor the store.
        if (!trackingEnabled) {
            return;
        }
        AppConfig c = config;
        // The filter is given a one-element array holding the label; a label on the block list is
        // dropped even if the filter would accept it.
        if (c != null && (c.getEventBlockList() != null && c.getEventBlockList().contains(label)
                || c.getEventFilter() != null && !c.getEventFilter().accept(new String[]{label}))) {
            return;
        }
        JSONObject event = new JSONObject();
        put(event, "event", label);
        put(event, "params", value);
        put(event, "local_time_ms", System.currentTimeMillis());
        // Read at record time. Before initialize it is still empty, and initialize fills it in.
        put(event, "session_id", sessionId);
        // A null user id removes the key, because JSONObject.put with null removes it, so
        // logged-out events carry no user_unique_id.
        put(event, "user_unique_id", userUniqueId);
        JsonCallback callback = jsonCallback;
        if (callback != null) {
            // Runs on the recording thread before the event is stored, even when the event will
            // wait in pending.
            callback.onResult(event);
        }
        // Pairs with initialize's lock: the event either joins pending before it is drained, or
        // initialized is already true and it goes to the worker.
        synchronized (this) {
            if (!initialized) {
                pending.add(event);
                return;
            }
        }
        // Inserting and counting run on the worker. For example, the twentieth kept event triggers
        // a flush right away.
        post(() -> {
            store.insert(event);
            if (store.count() >= BATCH_SIZE) {
                flush(false);
            }
        });
    }

    @Override
    public void onEventV3(@NonNull String label) {
        onEventV3(label, null);
    }

    @Override
    public void setConfigListener(ConfigListener listener) {
        configListener = listener;
    }

    /**
     * Sends the kept events (an empty batch if none) and answers with the A/B config the host sent back: null when
     * A/B is off in the config, the tracker is not initialized or the host could not be reached.
     */
    @Override
    public void fetchAbTestConfig(@Nullable ResultCallback callback) {
        // Runs on the worker, so any insert queued before this call is already stored and goes out
        // in the batch.
        post(() -> {
            AppConfig c = config;
            // The flush runs only when A/B is enabled and the store exists. Passing true sends
            // even an empty batch so the host can answer with its config.
            boolean sent = c != null && c.isAbEnabled() && store != null && flush(true);
            ConfigListener listener = configListener;
            if (c != null && c.isAbEnabled() && listener != null) {
                // The first argument is true on failure. The config is an empty object when
                // sending failed or the answer carried no data.
                listener.onAbResult(!sent, sent && abConfig != null ? abConfig : new JSONObject());
            }
            if (callback != null) {
                // The callback gets the config as JSON text, or null when nothing was sent or no
                // data came back.
                callback.onResult(new ResultCallback.Result(sent && abConfig != null ? abConfig.toString() : null));
            }
        });
    }

    /**
     * Executor tasks from this factory are wrapped in futures that swallow exceptions, so without
     * this catch a failing task would vanish unlogged.
     */
    private void post(Runnable task) {
        worker.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e(TrackerUtils.TAG, "tracker task failed", e);
            }
        });
    }

    private void tellSession(String session) {
        // Reads config without a null check; it is called only from tasks posted after initialize
        // has set it.
        StringListener sessionListener = config.getSessionListener();
        if (sessionListener != null) {
            sessionListener.onSessionId(session);
        }
        ConfigListener listener = configListener;
        if (listener != null) {
            String user = userUniqueId;
            // A logged-out user is reported as "".
            listener.onSessionCreated(did, session, user == null ? "" : user);
        }
    }

    /**
     * Sends the kept events oldest first, BATCH_SIZE at a time; false when there is no host or a batch failed (it
     * stays kept).
     */
    private boolean flush(boolean evenIfEmpty) {
        // With no URL, nothing is read from or deleted in the store.
        String url = eventsUrl();
        if (url == null) {
            return false;
        }
        List<Long> ids = new ArrayList<>();
        // ids receives the row id of every row read, in _id order, including rows whose text could
        // not be parsed.
        JSONArray events = store.oldest(BATCH_SIZE, ids);
        // Forty-five kept events go out as batches of 20, 20 and 5, and the short last batch ends
        // the loop. Passing true forces one pass even when the store is empty.
        while (events.length() > 0 || evenIfEmpty) {
            evenIfEmpty = false;
            if (!send(url, events)) {
                return false;
            }
            if (!ids.isEmpty()) {
                // Rows are read oldest first, so deleting up to the last id removes exactly the
                // rows just sent, plus any unreadable ones among them.
                store.deleteUpTo(ids.get(ids.size() - 1));
            }
            // A batch shortened by unreadable rows also ends the loop; any rows left wait for the
            // next flush.
            if (events.length() < BATCH_SIZE) {
                break;
            }
            ids.clear();
            events = store.oldest(BATCH_SIZE, ids);
        }
        return true;
    }

    /**
     * Posts one batch; the answer's data is the A/B config.
     */
    private boolean send(String url, JSONArray events) {
        AppConfig c = config;
        // The header is built once per batch and reused across its retries.
        JSONObject header = header();
        JSONObject body = new JSONObject();
        put(body, "header", header);
        put(body, "events", events);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        // With retries on and retryCount 2 there are 3 attempts, back to back with no delay. A
        // negative count gives 1 attempt, as does retries off.
        int attempts = 1 + (c.isRetryEnabled() ? Math.max(0, c.getRetryCount()) : 0);
        Exception error = null;
        for (int i = 0; i < attempts; i++) {
            try {
                // The config's headers are sent with each request; the answer must be a JSON
                // object, otherwise a JSONException counts as a failed attempt.
                JSONObject answer = new JSONObject(client.post(url, bytes, c.getHeaders()));
                // A missing code reads as -1, so an answer without one fails like an error code.
                if (answer.optInt("code", -1) != 0) {
                    throw new IOException("answer " + answer.optInt("code", -1) + ": " + answer.optString("message"));
                }
                abConfig = answer.optJSONObject("data");
                ConfigListener listener = configListener;
                if (listener != null) {
                    listener.onHeaderResult(true, header);
                }
                return true;
            } catch (IOException | JSONException e) {
                error = e;
            }
        }
        // error holds the last attempt's exception.
        Log.w(TrackerUtils.TAG, "sending " + events.length() + " events failed", error);
        ErrorListener errorListener = c.getErrorListener();
        if (errorListener != null) {
            errorListener.onError("sending " + events.length() + " events to " + url + " failed", error);
        }
        ConfigListener listener = configListener;
        if (listener != null) {
            listener.onHeaderResult(false, header);
        }
        return false;
    }

    /**
     * The host's serverUrl, else the config's serverUrl, else its baseUrl; null when none is set.
     */
    private String eventsUrl() {
        AppConfig c = config;
        HostConfig host = c.getHostConfig();
        // The first non-empty of the host config's server URL, the config's server URL and its
        // base URL is used.
        String base = host != null && !TrackerUtils.isEmpty(host.getServerUrl()) ? host.getServerUrl()
                : !TrackerUtils.isEmpty(c.getServerUrl()) ? c.getServerUrl() : c.getBaseUrl();
        if (TrackerUtils.isEmpty(base)) {
            return null;
        }
        // A slash is added only when missing, so base "x" and base "x/" both give
        // "x/tracker/events".
        return base + (base.endsWith("/") ? "" : "/") + EVENTS_PATH;
    }

    /**
     * Built afresh for each batch, so it carries the current device id and the provider's current
     * values.
     */
    private JSONObject header() {
        AppConfig c = config;
        JSONObject header = new JSONObject();
        put(header, "app_id", getAppId());
        put(header, "app_name", getAppName());
        put(header, "app_version", c.getAppVersion());
        put(header, "channel", c.getChannel());
        put(header, "device_id", did);
        put(header, "install_id", installId);
        put(header, "sdk_version", SDK_VERSION);
        put(header, "os_version", Build.VERSION.RELEASE);
        put(header, "device_model", Build.MODEL);
        Map<String, Object> custom = new HashMap<>();
        if (c.getCustomParams() != null) {
            custom.putAll(c.getCustomParams());
        }
        CustomParamsProvider provider = c.getCustomParamsProvider();
        if (provider != null && provider.getCustomParams() != null) {
            // Added after the fixed custom params, so the provider's value wins on a shared key.
            custom.putAll(provider.getCustomParams());
        }
        // The custom object is left out entirely when both sources give nothing.
        if (!custom.isEmpty()) {
            put(header, "custom", new JSONObject(custom));
        }
        return header;
    }

    /**
     * Turns org.json's checked exception, thrown for example on a NaN or infinite number, into an
     * unchecked one so callers need no try block.
     */
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The kept events, one JSON text a row, in the order recorded.
     */
    static final class EventStore extends SQLiteOpenHelper {
        EventStore(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids increasing and never reused, so _id order is record order;
            // oldest and deleteUpTo depend on that.
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, body TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        void insert(JSONObject event) {
            ContentValues values = new ContentValues();
            values.put("body", event.toString());
            getWritableDatabase().insert("events", null, values);
        }

        long count() {
            return DatabaseUtils.queryNumEntries(getReadableDatabase(), "events");
        }

        /**
         * Fills ids with every row read, even unreadable ones, so those rows are deleted along
         * with the batch they were read in.
         */
        JSONArray oldest(int limit, List<Long> ids) {
            JSONArray events = new JSONArray();
            try (Cursor cursor = getReadableDatabase().query("events", new String[]{"_id", "body"}, null, null,
                    null, null, "_id", String.valueOf(limit))) {
                while (cursor.moveToNext()) {
                    try {
                        events.put(new JSONObject(cursor.getString(1)));
                    } catch (JSONException e) {
                        Log.w(TrackerUtils.TAG, "dropping an unreadable event", e);
                    }
                    ids.add(cursor.getLong(0));
                }
            }
            return events;
        }

        void deleteUpTo(long id) {
            // Removes every row whose id is at or below the given id, not just the rows of one
            // batch.
            getWritableDatabase().delete("events", "_id <= ?", new String[]{String.valueOf(id)});
        }
    }
}
