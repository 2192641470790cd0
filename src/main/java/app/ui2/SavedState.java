package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import j.l3_2;

public final class SavedState extends q0.b_2 {
  public static final Parcelable.Creator<SavedState> CREATOR = new l3_2(7);
  public boolean checked;

  public SavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    if (classLoader == null) {
      SavedState.class.getClassLoader();
    }
    // Reads the flag after the superclass state, matching the write order in writeToParcel; any
    // value but 1 reads as false.
    this.checked = parcel.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(this.k, i);
    parcel.writeInt(this.checked ? 1 : 0);
  }

  public SavedState(Parcelable parcelable) {
    super(parcelable);
  }
}
