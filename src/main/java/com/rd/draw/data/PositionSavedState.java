/*
 * Saves and restores an indicator's three position ints when view state is recreated.
 * writeToParcel appends them after the parent's state, and CREATOR rebuilds an instance through
 * the private Parcel constructor.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {

    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;

    public PositionSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);

        parcel.writeInt(selectedPosition);
        parcel.writeInt(selectingPosition);
        parcel.writeInt(lastSelectedPosition);
    }

    public static final Creator<PositionSavedState> CREATOR = new Creator<PositionSavedState>() {
        @Override
        public PositionSavedState createFromParcel(Parcel parcel) {
            return new PositionSavedState(parcel);
        }

        @Override
        public PositionSavedState[] newArray(int i) {
            return new PositionSavedState[i];
        }
    };

    private PositionSavedState(Parcel parcel) {
        super(parcel);
        // The reads must follow the same order as the writes in writeToParcel, or the restored
        // positions end up in the wrong fields.
        selectedPosition = parcel.readInt();
        selectingPosition = parcel.readInt();
        lastSelectedPosition = parcel.readInt();
    }

}
