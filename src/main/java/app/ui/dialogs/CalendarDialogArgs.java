package app.ui.dialogs;

import android.os.Bundle;

import app.support.OutlineHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\b\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0003H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0013", d2 = {"Lcom/tortetix/tagthai/ui/dialogs/CalendarDialogFragmentArgs;",
        "Landroidx/navigation/NavArgs;", "TYPE", "", "(Ljava/lang/String;)V", "getTYPE", "()Ljava/lang/String;",
        "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString",
        "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class CalendarDialogArgs implements androidx.navigation.NavArgs {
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
        return OutlineHelpers.appendAndBuild(OutlineHelpers.newBuilder("CalendarDialogFragmentArgs(TYPE="), this.type, ")");
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final CalendarDialogArgs fromBundle(Bundle bundle) {
            if (bundle == null) {
                Intrinsics.throwNpe("bundle");
                throw null;
            }
            if (!bundle.containsKey("TYPE")) {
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
