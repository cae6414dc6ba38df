package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.Objects;

/**
 * Pair that also records the runtime class names of its members.
 */
public class NuncheePair<F, S> implements Parcelable {
    public F first;
    public S second;

    private String firstClass;
    private String secondClass;

    /**
     * Constructor for a Pair. If either is null, a NullPointerException is thrown.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public NuncheePair(F first, S second) {
        this.first = first;
        this.second = second;
        // Dereferencing first and second here is what throws for null members. The names recorded
        // are those of the concrete runtime classes.
        firstClass = first.getClass().getName();
        secondClass = second.getClass().getName();
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link NuncheePair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     * equal
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NuncheePair)) {
            return false;
        }
        NuncheePair<?, ?> p = (NuncheePair<?, ?>) o;
        // Only member values are compared, not the recorded class names, and two null members
        // count as equal.
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // XOR is symmetric, so (a, b) and (b, a) get the same hash. Equal pairs always hash
        // equally.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    /**
     * Convenience method for creating an appropriately typed pair.
     *
     * @param a   the first object in the Pair
     * @param b   the second object in the pair
     * @param <A> the type of the first object in the Pair
     * @param <B> the type of the second object in the pair
     * @return a Pair that is templatized with the types of a and b
     */
    public static <A, B> Pair<A, B> create(A a, B b) {
        // Returns an android.util.Pair, not a NuncheePair, so no class names are recorded.
        return new Pair<A, B>(a, b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstClass);
        dest.writeString(this.secondClass);
        dest.writeParcelable((Parcelable) this.first, flags);
        dest.writeParcelable((Parcelable) this.second, flags);
    }

    protected NuncheePair(Parcel in) {
        firstClass = in.readString();
        secondClass = in.readString();
        try {
            first = in.readParcelable(Class.forName(firstClass).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        try {
            second = in.readParcelable(Class.forName(secondClass).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final Parcelable.Creator<NuncheePair> CREATOR = new Parcelable.Creator<NuncheePair>() {
        @Override
        public NuncheePair createFromParcel(Parcel source) {
            return new NuncheePair(source);
        }

        @Override
        public NuncheePair[] newArray(int size) {
            return new NuncheePair[size];
        }
    };

    @Override
    public String toString() {
        // Renders as "Pair{first second}", separated by a single space.
        return "Pair{" +
                "" + first +
                " " + second +
                '}';
    }
}
