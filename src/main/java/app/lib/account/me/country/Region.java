package app.lib.account.me.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家/地区列表的一项: 字母分组标题 (TYPE_SESSION) 或国家 (TYPE_COUNTRY)
 */
public class Region implements Parcelable {
    public static final int TYPE_COUNTRY = 0;
    public static final int TYPE_SESSION = 16;

    private final int type;
    private final String session;
    private final String name;
    private final String countryCode;

    public Region(int type, String session, String name, String countryCode) {
        this.type = type;
        this.session = session;
        this.name = name;
        this.countryCode = countryCode;
    }

    protected Region(Parcel in) {
        type = in.readInt();
        session = in.readString();
        name = in.readString();
        countryCode = in.readString();
    }

    public int getType() {
        return type;
    }

    /**
     * 所在分组 (首字母)
     */
    public String getSession() {
        return session;
    }

    public String getName() {
        return name;
    }

    /**
     * 电话区号, 不带 "+", 如 "86"
     */
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(session);
        dest.writeString(name);
        dest.writeString(countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel in) {
            return new Region(in);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
