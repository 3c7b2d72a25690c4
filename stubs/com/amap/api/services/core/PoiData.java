// Stand-in data for AMap's place service: the small table of places that the search and location stand-ins read.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches and address lookups built on this table only ever see its thirteen places, whereas AMap
 * answers from its online data.
 */
public final class PoiData {
    /** name, address, latitude, longitude, district, city, city code, province, province code */
    private static final String[] TABLE = {
            "深圳市民中心,福中三路,22.5431,114.0579,福田区,深圳市,0755,广东省,440000",
            "深圳会展中心,福华三路,22.5330,114.0561,福田区,深圳市,0755,广东省,440000",
            "福田站,深南大道与益田路交叉口,22.5382,114.0557,福田区,深圳市,0755,广东省,440000",
            "莲花山公园,红荔路6030号,22.5536,114.0570,福田区,深圳市,0755,广东省,440000",
            "世界之窗,深南大道9037号,22.5367,113.9730,南山区,深圳市,0755,广东省,440000",
            "深圳湾公园,滨海大道,22.5195,113.9470,南山区,深圳市,0755,广东省,440000",
            "东门步行街,东门中路,22.5466,114.1193,罗湖区,深圳市,0755,广东省,440000",
            "广州塔,阅江西路222号,23.1064,113.3245,海珠区,广州市,020,广东省,440000",
            "天安门广场,东长安街,39.9055,116.3976,东城区,北京市,010,北京市,110000",
            "故宫博物院,景山前街4号,39.9163,116.3972,东城区,北京市,010,北京市,110000",
            "三里屯太古里,三里屯路19号,39.9339,116.4540,朝阳区,北京市,010,北京市,110000",
            "外滩,中山东一路,31.2400,121.4900,黄浦区,上海市,021,上海市,310000",
            "东方明珠,世纪大道1号,31.2397,121.4998,浦东新区,上海市,021,上海市,310000",
    };
    /** A fix farther than this from every place has no known address. */
    private static final double ADDRESS_RADIUS = 50_000;

    public static final class Place {
        public final String id, name, address, district, city, cityCode, province, provinceCode;
        public final double latitude, longitude;

        Place(int index, String line) {
            String[] f = line.split(",");
            id = "P" + index;
            name = f[0];
            address = f[1];
            latitude = Double.parseDouble(f[2]);
            longitude = Double.parseDouble(f[3]);
            district = f[4];
            city = f[5];
            cityCode = f[6];
            province = f[7];
            provinceCode = f[8];
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), name, address);
            item.setProvinceName(province);
            item.setProvinceCode(provinceCode);
            item.setCityName(city);
            item.setCityCode(cityCode);
            return item;
        }

        public boolean matches(String keyword) {
            return keyword == null || keyword.isEmpty() || name.contains(keyword) || address.contains(keyword);
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> places() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            for (int i = 0; i < TABLE.length; i++) list.add(new Place(i, TABLE[i]));
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** The place nearest to the point, or null when none lies within the address radius. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = ADDRESS_RADIUS;
        for (Place p : places()) {
            double d = distance(latitude, longitude, p.latitude, p.longitude);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    private PoiData() {}
}
