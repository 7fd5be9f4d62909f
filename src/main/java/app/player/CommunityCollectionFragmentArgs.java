/*
 * Carries the optional MusicData navigation argument for the community collection screen, kept in
 * a map under the key musicData. fromBundle reads it from a Bundle and toBundle writes it back,
 * choosing Parcelable or Serializable storage. Builder either copies an existing map or starts
 * empty, and build hands its map to the private constructor, which copies it. equals and hashCode
 * depend only on the stored value, and equals also checks whether the key exists.
 */
package app.player;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import common.text.StringUtil;
import com.dorratec.dj.network.bean.musiclist.MusicData;

import java.io.Serializable;
import java.util.HashMap;

public class CommunityCollectionFragmentArgs implements NavArgs {
    // 声明一个HashMap用来存放参数
    private final HashMap arguments = new HashMap();

    private CommunityCollectionFragmentArgs() {
    }

    private CommunityCollectionFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CommunityCollectionFragmentArgs fromBundle(@NonNull Bundle bundle) {// 1.从bundle中获取我们需要的类值，其实就是个bundle的转换
        CommunityCollectionFragmentArgs communityCollectionFragmentArgs = new CommunityCollectionFragmentArgs();
        // The class loader is set before reading so the Bundle can unmarshal the app's MusicData
        // class instead of failing on a type it cannot resolve.
        bundle.setClassLoader(CommunityCollectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("musicData")) {// 2.如果bunde中包含musicData这个key
            // 3.判断MusicData是否实现了Parcelable或Serializable
            if (Parcelable.class.isAssignableFrom(MusicData.class) || Serializable.class.isAssignableFrom(MusicData.class)) {
                // The interface check runs on the class itself, so it gives the same answer on
                // every call; the cast throws ClassCastException if the value stored under
                // musicData is some other type.
                communityCollectionFragmentArgs.arguments.put("musicData", (MusicData) bundle.get("musicData"));
            } else {
                // Reached only when MusicData implements neither interface, in which case every
                // Bundle that carries the key fails here.
                throw new UnsupportedOperationException(StringUtil.withClassName(MusicData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // A missing key is stored as an explicit null, so after fromBundle the key is always
            // present and getMusicData returns null.
            communityCollectionFragmentArgs.arguments.put("musicData", null);
        }
        return communityCollectionFragmentArgs;
    }

    @Nullable
    public MusicData getMusicData() {
        return (MusicData) this.arguments.get("musicData");
    }

    @NonNull
    public Bundle toBundle() {  // 将参数构建成Bundle形式
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("musicData")) {
            // A null value takes the Parcelable branch whatever the interface check says, because
            // putParcelable accepts null; a non-null value is written through whichever interface
            // MusicData implements, trying Parcelable first.
            MusicData t = (MusicData) this.arguments.get("musicData");
            // 按MusicData实现的接口写入bundle
            if (Parcelable.class.isAssignableFrom(MusicData.class) || t == null) {
                //如果实现了Parcelable接口
                bundle.putParcelable("musicData", (Parcelable) Parcelable.class.cast(t));
            } else if (Serializable.class.isAssignableFrom(MusicData.class)) {
                //如果实现了Serializable接口
                bundle.putSerializable("musicData", (Serializable) Serializable.class.cast(t));
            } else {
                throw new UnsupportedOperationException(StringUtil.withClassName(MusicData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent key is still written as a null serializable, so the resulting Bundle
            // always contains musicData and a round trip through fromBundle yields null.
            bundle.putSerializable("musicData", null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommunityCollectionFragmentArgs communityCollectionFragmentArgs = (CommunityCollectionFragmentArgs) obj;
        // Key presence is compared first, so Args built from an empty Builder are not equal to
        // Args read from a Bundle without the key, even though both return null.
        if (this.arguments.containsKey("musicData") != communityCollectionFragmentArgs.arguments.containsKey("musicData")) {
            return false;
        }
        if (getMusicData() != null) {
            if (!getMusicData().equals(communityCollectionFragmentArgs.getMusicData())) {
                return false;
            }
        } else if (communityCollectionFragmentArgs.getMusicData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a null value hashes to 31. Key presence is left out here, which still
        // agrees with equals because equal objects always hold equal values.
        return 31 + (getMusicData() != null ? getMusicData().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtil.startBuilder("CommunityCollectionFragmentArgs{musicData=");
        builder.append(getMusicData());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Mutable staging map; build copies it into new Args through putAll, so setter calls made
     * later do not change Args that were already built.
     */
    public static class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(CommunityCollectionFragmentArgs communityCollectionFragmentArgs) {
            // 4. 加载arguments里面的key-value键值对
            this.arguments.putAll(communityCollectionFragmentArgs.arguments);
        }

        public Builder() {
        }

        @NonNull
        public CommunityCollectionFragmentArgs build() {
	        // 5. 将key-value传进去
            return new CommunityCollectionFragmentArgs(this.arguments);
        }

        @Nullable
        public MusicData getMusicData() {
            return (MusicData) this.arguments.get("musicData");
        }

        @NonNull
        public Builder setMusicData(@Nullable MusicData musicData) {
            // Setting null still creates the key, which differs from never calling this setter.
            this.arguments.put("musicData", musicData);
            return this;
        }
    }
}
