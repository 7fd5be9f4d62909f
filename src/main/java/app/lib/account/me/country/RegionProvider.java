package app.lib.account.me.country;

import android.content.res.Resources;
import android.util.Log;

import com.dorratec.dj.bean.RegionCode;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 从 assets/region_code/region_code_sc.json 读取国家/地区及区号, 每个分组前加一个分组标题
 */
public class RegionProvider {
    private static final String TAG = "RegionProvider";
    private static final String REGION_FILE = "region_code/region_code_sc.json";

    private RegionProvider() {
    }

    public static List<Region> loadRegions(Resources resources) {
        List<Region> regions = new ArrayList<>();
        RegionCode regionCode = null;
        try (Reader reader = new InputStreamReader(resources.getAssets().open(REGION_FILE), "UTF-8")) {
            regionCode = new GsonBuilder().create().fromJson(reader, RegionCode.class);
        } catch (Exception e) {
            Log.e(TAG, "Can't read " + REGION_FILE, e);
        }
        if (regionCode == null || regionCode.groups == null) {
            return regions;
        }
        for (RegionCode.Group group : regionCode.groups) {
            regions.add(new Region(Region.TYPE_SESSION, group.name, group.name, null));
            if (group.regions == null) {
                continue;
            }
            for (RegionCode.Region item : group.regions) {
                String code = item.code == null ? "" : item.code.replace("+", "").trim();
                regions.add(new Region(Region.TYPE_COUNTRY, group.name, item.name, code));
            }
        }
        return regions;
    }
}
