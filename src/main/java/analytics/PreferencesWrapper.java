/*
 * Stores app settings in one SharedPreferences file named after the package and keeps the user and
 * group objects in Paper books. Static fields cache the bundle id, subgroup, group and user.
 * init(Context) must run before getInstance. Getters load lazily and keep the result until clear()
 * or a setter replaces it, and setters update both storage and cache. All of this state is static,
 * so it is shared by the whole process, and the constructor reassigns preferences for every
 * caller.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.WelleLix;

import com.google.gson.Gson;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Calendar;

import logging.Logger;

public final class PreferencesWrapper {

    public static SharedPreferences preferences;
    public static PreferencesWrapper instance;
    public static WelleLix welleLix;
    public static BasicUserPerson user;
    public static SubGroup subGroup;
    public static String bundleId;

    public PreferencesWrapper(final Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PreferencesWrapper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Preferences Wrapper wasn't initialized. "
                    + "Call initPreferences(Context context) to initialize this.");
        }
        return instance;
    }

    public static void init(final Context context) {
        if (null == instance) {
            // The application context stops an Activity from being kept alive. Later init calls
            // keep the first instance.
            instance = new PreferencesWrapper(context.getApplicationContext());
        }
    }

    /**
     * Blanks the authorization key and group id, destroys both Paper books, and drops the user and
     * group caches. The cached and stored subgroup and the bundle id stay.
     */
    public void clear() {
        setString("PREFERENCES_AUTHORIZATION_KEY", "");
        setString("PREFERENCES_TERTIARY_GROUP_ID", "");
        Paper.book("USER_BOOK").destroy();
        Paper.book("TERTIARY_GROUP_BOOK").destroy();
        welleLix = null;
        user = null;
    }

    public boolean getBoolean(final String key, final boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Pega o bundle id das preferêcias, caso não encontre nas preferêcias, ele retorna o bundle id padrão
     */
    public String getBundleId() {
        // After the first call the value is never reread. If the stored value fails
        // TextUtils.isNotBlank, the default is cached, and only setBundleId replaces it.
        if (bundleId == null) {
            final String temp = getString("PREFERENCES_BUNDLE_ID");
            if (TextUtils.isNotBlank(temp)) {
                bundleId = temp;
            } else {
                bundleId = "com.example.sampleapp";
            }
        }

        return bundleId;
    }

    public int getInt(final String key, final int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Returns 0 when the key is missing.
     */
    public long getLong(final String key) {
        return preferences.getLong(key, 0L);
    }

    public String getString(final String key) {
        // Returns "" when the key is missing.
        return preferences.getString(key, "");
    }

    public String getString(final String key, final String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Recupera e agrega o {@link SubGroup} salvo nas preferências
     */
    public synchronized SubGroup getSubGroup() {
        if (subGroup == null) {
            // The null default separates a missing key from a stored value. The JSON is decoded
            // once and cached after that.
            String subGroupInJson = getString("PREFERENCES_SUBGROUP", null);
            if (subGroupInJson != null) {
                subGroup = new Gson().fromJson(subGroupInJson, SubGroup.class);
            }
        }
        return subGroup;
    }

    /**
     * Recupera e agrega o {@link WelleLix} salvo no Paper
     */
    public synchronized WelleLix getWelleLix() {
        if (welleLix == null) {
            // If nothing is read, the cache stays null, so the next call reads the book again.
            welleLix = (WelleLix) Paper.book("TERTIARY_GROUP_BOOK").read("PREFERENCES_TERTIARY_GROUP");
        }
        return welleLix;
    }

    /**
     * Recupera e agrega o {@link BasicUserPerson} salvo no Paper
     */
    public synchronized BasicUserPerson getUser() {
        if (user == null) {
            try {
                // The key includes a trailing space; setUser uses the identical string, and both
                // must stay the same.
                user = (BasicUserPerson) Paper.book("USER_BOOK").read("BASIC_USER_PERSON_KEY ");
            } catch (Exception e) {
                // A failed read is logged and leaves user null, so the next call tries again.
                Logger.error(e, "Error getting user from paperDB");
            }
        }
        return user;
    }

    public void setBoolean(final String key, final boolean value) {
        // Each setter commits its own apply(), so writes to several keys are not atomic together.
        putBoolean2(key, value);
    }

    public void setInt(final String key, final int value) {
        putInt2(key, value);
    }

    public void setLong(final String key, final long value) {
        putLong2(key, value);
    }

    public void setString(final String key, final String value) {
        putString2(key, value);
    }

    public final void putInt2(final String key, final int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public final void putLong2(final String key, final long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public final void putString2(final String key, final String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void putBoolean2(final String key, final boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setBundleId(final String bundleId) {
        putString2("PREFERENCES_BUNDLE_ID", bundleId);
        // Updates the cache as well, so getBundleId returns the new value at once.
        PreferencesWrapper.bundleId = bundleId;
    }

    /**
     * Salva o subgroup de forma local e nas preferências (para ter um cache).
     */
    public synchronized void setSubGroup(final SubGroup subGroup) {
        // Stores the subgroup as JSON together with the time of caching in epoch milliseconds.
        putString2("PREFERENCES_SUBGROUP", new Gson().toJson(subGroup));
        putLong2("PREFERENCES_SUBGROUP_LAST_TIME_CACHE", Calendar.getInstance().getTimeInMillis());
        PreferencesWrapper.subGroup = subGroup;
    }

    public synchronized void setWelleLix(final WelleLix welleLix) {
        PreferencesWrapper.welleLix = welleLix;
        Paper.book("TERTIARY_GROUP_BOOK").write("PREFERENCES_TERTIARY_GROUP", welleLix);
        // The group and its id must be non-null; the cache and the Paper write already happened
        // before this line.
        setString("PREFERENCES_TERTIARY_GROUP_ID", welleLix.getId().toString());
    }

    /**
     * Salva o {@link BasicUserPerson} de forma local e no Paper (para ter um cache).
     */
    public synchronized void setUser(final BasicUserPerson user) {
        // The user must be non-null, because getWelleLix() is called on it outside the try block.
        // The cache is set before the Paper write, so it holds the new user even if that write
        // fails and is only logged.
        PreferencesWrapper.user = user;
        try {
            Book book = Paper.book("USER_BOOK");
            book.delete("BASIC_USER_PERSON_KEY ");
            book.write("BASIC_USER_PERSON_KEY ", user);
        } catch (Exception e) {
            Logger.error(e, "Error setting user");
        }

        // Pegando e agregando o grupo do usuário
        if (welleLix == null && PreferencesWrapper.user.getWelleLix() != null) {
            // When nothing is cached, the user's group is stored if the user has one.
            setWelleLix(PreferencesWrapper.user.getWelleLix());
        } else if (PreferencesWrapper.user.getWelleLix() != null) {
            //Caso o id seja diferente, salva o novo grupo
            if (!PreferencesWrapper.user.getWelleLix().getId().equals(welleLix.getId())) {
                // The user's group is saved only when its id differs from the cached one; an equal
                // id keeps the cached object.
                setWelleLix(PreferencesWrapper.user.getWelleLix());
            }
        }
    }

}
