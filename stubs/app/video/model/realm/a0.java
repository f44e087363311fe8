// Stand-in for Realm under its other name a0 (the callers' short names for Realm's members): a
// thin subclass of io.realm.Realm, which holds the store.
package app.video.model.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;

public class a0 extends Realm {
    /** The configuration of the open file. */
    public final RealmConfiguration r = configuration;
    /** The shared realm: begins and commits this instance's write transactions. */
    public final OsSharedRealm t = new OsSharedRealm(this);

    /** getDefaultInstance */
    public static a0 E0() {
        return new a0();
    }

    /** checkIfValid */
    public void k() {
        checkIfValid();
    }

    /** isInTransaction */
    public boolean Y() {
        return isInTransaction();
    }

    /** cancelTransaction */
    public void a() {
        cancelTransaction();
    }

    /** executeTransactionAsync */
    public void y0(final b_2 transaction, final b_2.b_3 onSuccess, final b_2.a onError) {
        executeTransactionAsync(new Transaction() {
            @Override
            public void execute(Realm realm) {
                transaction.a((a0) realm);
            }
        }, new Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                onSuccess.a();
            }
        }, new Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                onError.b(error);
            }
        });
    }

    /** Realm.Transaction */
    public interface b_2 {
        void a(a0 realm);

        /** Realm.Transaction.OnSuccess */
        interface b_3 {
            void a();
        }

        /** Realm.Transaction.OnError */
        interface a {
            void b(Throwable error);
        }
    }
}
