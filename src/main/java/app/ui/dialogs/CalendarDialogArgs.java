package app.ui.dialogs;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDialogArgs implements x.r.e {
    public static final Factory factory = new Factory(null);
    public final String type;

    public CalendarDialogArgs(String str) {
        if (str == null) {
            Intrinsics.throwNpe("TYPE");
            throw null;
        }
        this.type = str;
    }

    public static final CalendarDialogArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CalendarDialogArgs) && Intrinsics.areEqual((Object) this.type, (Object) ((CalendarDialogArgs) obj).type);
    }

    @Override
    public int hashCode() {
        String str = this.type;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return b.c.a.a.a.a(b.c.a.a.a.a("CalendarDialogFragmentArgs(TYPE="), this.type, ")");
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final CalendarDialogArgs fromBundle(Bundle bundle) {
            if (bundle == null) {
                Intrinsics.throwNpe("bundle");
                throw null;
            }
            if (!b.c.a.a.a.a(CalendarDialogArgs.class, bundle, "TYPE")) {
                throw new IllegalArgumentException("Required argument \"TYPE\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("TYPE");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"TYPE\" is marked as non-null but was passed a null value.");
            }
            return new CalendarDialogArgs(string);
        }
    }
}
