package app.ui.flight.directions;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.SearchFlightModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014"}, d2 = {"Lcom/tortetix/tagthai/ui/dreams/flight/Fragment/FlightSearchResultFragmentArgs;", "Landroidx/navigation/NavArgs;", "REQUESTFLIGHTRSULT", "Lcom/tortetix/tagthai/model/businessmodel/SearchFlightModel;", "(Lcom/tortetix/tagthai/model/businessmodel/SearchFlightModel;)V", "getREQUESTFLIGHTRSULT", "()Lcom/tortetix/tagthai/model/businessmodel/SearchFlightModel;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion", "app_serverUatRelease"}, k = 1, mv = {1, 1, 13})
public final class FlightSearchResultFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final SearchFlightModel requestModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Restores the arguments from a navigation bundle.
        public final FlightSearchResultFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(FlightSearchResultFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("REQUESTFLIGHTRSULT")) {
                if (!Parcelable.class.isAssignableFrom(SearchFlightModel.class) && !Serializable.class.isAssignableFrom(SearchFlightModel.class)) {
                    throw new UnsupportedOperationException(SearchFlightModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                SearchFlightModel searchFlightModel = (SearchFlightModel) bundle.get("REQUESTFLIGHTRSULT");
                if (searchFlightModel == null) {
                    throw new IllegalArgumentException("Argument \"REQUESTFLIGHTRSULT\" is marked as non-null but was passed a null value.");
                }
                return new FlightSearchResultFragmentArgs(searchFlightModel);
            } else {
                throw new IllegalArgumentException("Required argument \"REQUESTFLIGHTRSULT\" is missing and does not have an android:defaultValue");
            }
        }
    }

    public FlightSearchResultFragmentArgs(SearchFlightModel searchFlightModel) {
        this.requestModel = searchFlightModel;
    }

    public static final FlightSearchResultFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlightSearchResultFragmentArgs) && Intrinsics.areEqual(this.requestModel, ((FlightSearchResultFragmentArgs) obj).requestModel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SearchFlightModel searchFlightModel = this.requestModel;
        return searchFlightModel != null ? searchFlightModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlightSearchResultFragmentArgs(REQUESTFLIGHTRSULT=");
        sb.append(this.requestModel);
        sb.append(")");
        return sb.toString();
    }
}
