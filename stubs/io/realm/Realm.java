// Stand-in for Realm (io.realm.Realm), whose native engine cannot run here. It holds the whole
// store: the records of the open file in memory, keyed by their primary key url_video, written as
// JSON (Gson) to the configured file in the app's files dir at each commit and read back when the
// configuration is set, so they survive a restart. Queries run over the records by field name.
// Every instance works on the one open file. No proxies are made: queries hand out the stored
// objects themselves.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm extends BaseRealm {
    /** The primary key of the stored models. */
    private static final String PRIMARY_KEY = "url_video";
    /** Nulls are kept, so a null path reads back as null and not as the model's default. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static Context applicationContext;
    /** The configuration of the open file. */
    private static RealmConfiguration defaultConfiguration;
    /** The records of the open file: class name -> primary key -> record, in insertion order. */
    private static final Map<String, LinkedHashMap<Object, RealmObject>> records = new HashMap<>();
    /** Each class's records as JSON when the write transaction began; null outside one. */
    private static JsonObject before;
    private static final List<Registration> registrations = new ArrayList<>();

    /** The thread that opened this instance; it is used only there. */
    private final Thread thread = Thread.currentThread();
    private boolean closed;

    private Realm() {
        super(defaultConfiguration);
        sharedRealm = new OsSharedRealm(this);
    }

    public static void init(Context context) {
        applicationContext = context;
    }

    /** Opens the configured file: its records replace those in memory. */
    public static void setDefaultConfiguration(RealmConfiguration config) {
        defaultConfiguration = config;
        before = null;
        registrations.clear();
        JsonObject state = new JsonObject();
        File file = new File(config.path);
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                state = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new RealmException("Could not read " + config.path, e);
            }
        }
        restore(state);
    }

    /**
     * Each call makes a new instance here, whereas Realm hands back the thread's cached instance
     * and counts references.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /**
     * A second begin here only replaces the snapshot, whereas Realm throws when a write
     * transaction is already open.
     */
    public void beginTransaction() {
        before = state();
    }

    /** Writes the file, then calls the listeners of the results whose class the transaction changed. */
    public void commitTransaction() {
        JsonObject after = state();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(defaultConfiguration.path), StandardCharsets.UTF_8)) {
            GSON.toJson(after, writer);
        } catch (IOException e) {
            throw new RealmException("Could not write " + defaultConfiguration.path, e);
        }
        Set<String> changed = new HashSet<>(after.keySet());
        // With no transaction begun, before is null, so this throws NullPointerException after the
        // file is written; Realm throws IllegalStateException.
        changed.addAll(before.keySet());
        for (String className : after.keySet()) {
            if (after.get(className).equals(before.get(className))) {
                changed.remove(className);
            }
        }
        before = null;
        for (final Registration registration : registrations) {
            if (changed.contains(registration.className)) {
                registration.handler.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        registration.listener.onChange(registration.results);
                    }
                });
            }
        }
    }

    /** Rolls the records back to their state when the transaction began. */
    public void cancelTransaction() {
        restore(before);
        before = null;
    }

    public boolean isInTransaction() {
        return before != null;
    }

    /**
     * Runs the transaction later on this thread's looper; its error rolls it back and reaches
     * onError, else onSuccess is called, both on that looper.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        // The transaction runs on this thread's looper here, whereas Realm runs it on a background
        // thread.
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                beginTransaction();
                try {
                    transaction.execute(Realm.this);
                    commitTransaction();
                } catch (Throwable e) {
                    cancelTransaction();
                    onError.onError(e);
                    return;
                }
                onSuccess.onSuccess();
            }
        });
    }

    /**
     * Stores a copy of an unmanaged object, or a stored object itself, in place of the record
     * with the same primary key; the stored record is returned.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // No write transaction is checked here, whereas Realm throws outside one.
        LinkedHashMap<Object, RealmObject> table = records.get(object.getClass().getName());
        E record = object;
        if (table == null || !table.containsValue(object)) {
            record = (E) GSON.fromJson(GSON.toJson(object), object.getClass());
        }
        put(record);
        return record;
    }

    /** The stand-in's file keeps no schema (it lives in Realm's native engine, absent here); only VideoModelRealmProxy asks. */
    @Override
    public native RealmSchema getSchema();

    /** The stored records of the query's class that meet all its conditions, in stored order. */
    <E> List<E> find(RealmQuery<E> query) {
        List<E> found = new ArrayList<>();
        LinkedHashMap<Object, RealmObject> table = records.get(query.clazz.getName());
        if (table == null) {
            return found;
        }
        for (RealmObject record : table.values()) {
            if (matches(record, query.conditions)) {
                found.add(query.clazz.cast(record));
            }
        }
        return found;
    }

    /** Calls the listener with results, on this thread's looper, after each commit that changes the query's class. */
    void addChangeListener(RealmQuery<?> query, Object results, RealmChangeListener<?> listener) {
        registrations.add(new Registration(this, query.clazz.getName(), results, listener, new Handler(Looper.myLooper())));
    }

    /** Removes the listeners of results. */
    void removeChangeListeners(Object results) {
        registrations.removeIf(registration -> registration.results == results);
    }

    /** Closes this instance: its results' listeners are no longer called, and it can't be used again. */
    public void close() {
        registrations.removeIf(registration -> registration.realm == this);
        closed = true;
    }

    static void delete(RealmObject record) {
        LinkedHashMap<Object, RealmObject> table = records.get(record.getClass().getName());
        if (table != null) {
            table.values().remove(record);
        }
    }

    private static boolean matches(Object record, List<String[]> conditions) {
        for (String[] condition : conditions) {
            Object value = field(record, condition[0]);
            switch (condition[1]) {
                case RealmQuery.EQUAL_TO:
                    if (!Objects.equals(value, condition[2])) {
                        return false;
                    }
                    break;
                case RealmQuery.NOT_EQUAL_TO:
                    if (Objects.equals(value, condition[2])) {
                        return false;
                    }
                    break;
                default:
                    // RealmQuery.IS_NOT_NULL
                    if (value == null) {
                        return false;
                    }
            }
        }
        return true;
    }

    private static Object field(Object record, String name) {
        try {
            return record.getClass().getField(name).get(record);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + record.getClass().getName() + "'.", e);
        }
    }

    private static void put(RealmObject record) {
        String className = record.getClass().getName();
        LinkedHashMap<Object, RealmObject> table = records.get(className);
        if (table == null) {
            table = new LinkedHashMap<>();
            records.put(className, table);
        }
        table.put(field(record, PRIMARY_KEY), record);
    }

    /** The records as JSON: class name -> array of records. */
    private static JsonObject state() {
        JsonObject state = new JsonObject();
        for (Map.Entry<String, LinkedHashMap<Object, RealmObject>> table : records.entrySet()) {
            JsonArray array = new JsonArray();
            for (RealmObject record : table.getValue().values()) {
                array.add(GSON.toJsonTree(record));
            }
            state.add(table.getKey(), array);
        }
        return state;
    }

    private static void restore(JsonObject state) {
        records.clear();
        for (Map.Entry<String, JsonElement> table : state.entrySet()) {
            Class<?> clazz;
            try {
                clazz = Class.forName(table.getKey());
            } catch (ClassNotFoundException e) {
                throw new RealmException("Unknown class in " + defaultConfiguration.path + ": " + table.getKey(), e);
            }
            records.put(table.getKey(), new LinkedHashMap<Object, RealmObject>());
            for (JsonElement record : table.getValue().getAsJsonArray()) {
                put((RealmObject) GSON.fromJson(record, clazz));
            }
        }
    }

    private static final class Registration {
        final Realm realm;
        final String className;
        final Object results;
        @SuppressWarnings("rawtypes")
        final RealmChangeListener listener;
        final Handler handler;

        Registration(Realm realm, String className, Object results, RealmChangeListener<?> listener, Handler handler) {
            this.realm = realm;
            this.className = className;
            this.results = results;
            this.listener = listener;
            this.handler = handler;
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
