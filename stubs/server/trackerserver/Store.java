// Stand-in for the tracker service's database: the state of one server run, seeded from the data file
// (tracker-data.json) and changed by what the app writes. Field names follow the app's beans (Gson maps by name).
package trackerserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final long DAY = 86_400_000L;

    /** Fields only the data file or the server use; never sent to the app. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Internal {
    }

    static final class Account {
        String userId, email, password, userName = "", countryCode = "", imgurl = "", phone = "", location = "",
                birthdayDate = "", wxId = "";
        int gender = 1, status = 1;
    }

    /** PetBean; deviceId, deviceOutId, macID and mealType are filled from the pet's tracker when sent. */
    static final class Pet {
        String petId, petName = "", breed = "", userId, imgurl = "", birthdayDate = "", createDate = "", labels = "",
                deviceOutId = "", macID = "", deviceId = "";
        int shared, petType = 1, gender, mealType = 1;
        float weight, height;
        @Internal int createdDaysAgo;
    }

    /** A tracker that can be bound, its settings and what it reports. */
    static final class Tracker {
        String deviceId, deviceOutId, iccid, macId = "", deviceInfoId, deviceName = "Pet_Tracker", ownerId, petId;
        int ledSwitch, red = 255, green = 255, blue = 255, lightMode, gnssInterval = 300, liveTime = 600, goal = 60,
                turnOff;
        long liveUntil;
        Report report = new Report();
        List<Point> route = new ArrayList<>();
        List<Day> days = new ArrayList<>();
    }

    /** Latest report; its time is "now minus minutesAgo". */
    static final class Report {
        int minutesAgo, batteryLevel, gpsSignal, lteSignal, powerSwitch = 1;
        double latitude, longitude;
        float speed;
        String wifiMac = "", baseId = "";
    }

    /** Route history point at "today minus daysAgo", time of day HH:mm. */
    static final class Point {
        int daysAgo, batteryLevel, gnssSignal, positionMode = 1;
        String time = "00:00";
        double latitude, longitude;
    }

    /** Activity and sleep of one day (times in seconds, distance in km); activeValue: seconds per half hour. */
    static final class Day {
        int daysAgo, activeTime, sleepTime, lickCounts, scratchCounts, vomitCount;
        long steps;
        double calories, distance;
        String activeValue = "";
    }

    static final class Family {
        String familyId, deviceId, userId = "", userName = "", sendEmail = "", acceptEmail = "", imgurl = "",
                inviteDate = "";
        int status, relation = 1, avatar = 1;
        @Internal int daysAgo;
    }

    /** FencesBean (fenceType 1 safe / 2 no-go; fenceShapeType 1 circle, 2 rectangle, 3 polygon; radius in m). */
    static final class Fence {
        String fenceId, deviceId, name = "", address = "", imgurl = "";
        int isOn = 1, fenceType = 1, fenceShapeType = 1, fenceNameType = 1;
        double radius, latitude, longitude, latitudeCenter, longitudeCenter, latitudeA, longitudeA, latitudeB,
                longitudeB, latitudeC, longitudeC, latitudeD, longitudeD, latitudeE, longitudeE, latitudeF, longitudeF,
                ancillaryLatitude, ancillaryLongitude, ancillaryOtherLatitude, ancillaryOtherLongitude, longDistance,
                shortDistance;
    }

    static final class WifiZone {
        String wifiZoneId, deviceId, wifiZoneName = "", address = "", wifiMac = "", wifiName = "";
        double longitude, latitude;
        int type = 1;
    }

    static final class Message {
        String messageId, title = "", message = "", sendTime = "", imgUrl = "";
        int messageType = 1, isContainImg;
        boolean isRead, isSelect;
        @Internal String userId;
        @Internal int daysAgo;
    }

    /** SubscriptionsOrderBean; orderStatus 0 unpaid, 1 paid, 4 refund requested, 6 refunded. */
    static final class Order {
        double annualCarePrice, couponPrice, mealPrice, mealDiscountPrice, reactivatePrice, autoRenewPrice, tax,
                totalAmountWithTax;
        int annualCareType, enabled = 1, mealPeriod, orderStatus, payType, reactivation, subscriptionStatus,
                useCoupon, isUpdateOrder;
        long surplusDays;
        String couponCode = "", createTime = "", customerId = "", deviceId, deviceOutId = "", id = "", mealDesc = "",
                mealId = "", mealName = "", orderNum = "", payTime = "", planCategory = "", planId = "",
                priceId = "", simId = "", subscriptionId = "", transactionId = "", updateTime = "", userId,
                mealUnit = "", username = "", iccid = "";
        @Internal int paidDaysAgo, periodDays;
        @Internal long expires;
    }

    /** The data file's shape. */
    static final class Data {
        List<Account> accounts = new ArrayList<>();
        List<Pet> pets = new ArrayList<>();
        List<Tracker> trackers = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Family> families = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Fence> fences = new ArrayList<>();
        List<WifiZone> wifiZones = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<JsonObject> countryCodes = new ArrayList<>(), planTypes = new ArrayList<>(), plans = new ArrayList<>(),
                firmware = new ArrayList<>();
        List<Integer> notificationTypes = new ArrayList<>();
        double reactivationFee;
    }

    final Data d;
    final Map<String, String> tokens = new HashMap<>();
    /** "type:email" -> code and its expiry; validated "type:email" keys. */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, Long> validated = new HashMap<>();
    final Map<String, Map<Integer, Integer>> notificationSettings = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final List<Map<String, String>> feedback = new ArrayList<>(), refunds = new ArrayList<>();
    private long seq = 90_000;

    Store(Path file) throws IOException {
        d = new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
        long now = System.currentTimeMillis();
        for (Pet p : d.pets) p.createDate = time(now - p.createdDaysAgo * DAY);
        for (Family f : d.families) f.inviteDate = time(now - f.daysAgo * DAY);
        for (Message m : d.messages) m.sendTime = time(now - m.daysAgo * DAY);
        for (Order o : d.orders) {
            long paid = now - o.paidDaysAgo * DAY;
            o.createTime = o.payTime = o.updateTime = time(paid);
            o.expires = paid + o.periodDays * DAY;
        }
    }

    String next() {
        return String.valueOf(++seq);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Days from dayTime (yyyy-MM-dd) back to today; -1 if unreadable. */
    static int daysAgo(String dayTime) {
        try {
            return (int) ChronoUnit.DAYS.between(LocalDate.parse(dayTime), LocalDate.now());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    /** Unix seconds of a route point. */
    static long seconds(Point p) {
        String[] hm = p.time.split(":");
        return LocalDate.now().minusDays(p.daysAgo).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                + Integer.parseInt(hm[0]) * 3600L + Integer.parseInt(hm[1]) * 60L;
    }

    Account account(String userId) {
        return d.accounts.stream().filter(a -> a.userId.equals(userId)).findFirst().orElse(null);
    }

    Account accountByEmail(String email) {
        return d.accounts.stream().filter(a -> a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    Tracker tracker(String deviceId) {
        return d.trackers.stream().filter(t -> t.deviceId.equals(deviceId)).findFirst().orElse(null);
    }

    Tracker trackerOfPet(String petId) {
        return d.trackers.stream().filter(t -> petId.equals(t.petId)).findFirst().orElse(null);
    }

    Pet pet(String petId) {
        return d.pets.stream().filter(p -> p.petId.equals(petId)).findFirst().orElse(null);
    }

    /** The paid order that gives the tracker its plan for its owner, or null (unpaid, refunded, unbound). */
    Order plan(Tracker t) {
        Order best = null;
        for (Order o : d.orders)
            if (o.deviceId.equals(t.deviceId) && o.userId.equals(t.ownerId) && o.orderStatus > 0 && o.orderStatus != 6
                    && (best == null || o.expires > best.expires)) best = o;
        return best;
    }

    long surplusDays(Order o) {
        return o == null ? 0 : Math.max(0, (o.expires - System.currentTimeMillis() + DAY - 1) / DAY);
    }

    /** Plan level the app gates on: 2 premium, 1 basic (also for no or an expired plan). */
    int mealType(Tracker t) {
        Order o = plan(t);
        return o != null && surplusDays(o) > 0 && "Premium".equalsIgnoreCase(o.planCategory) ? 2 : 1;
    }

    Day dayOf(Tracker t, int daysAgo) {
        for (Day x : t.days) if (x.daysAgo == daysAgo) return x;
        Day x = new Day();
        x.daysAgo = daysAgo;
        return x;
    }

    /** Sets the object's fields that the form names, by their type; Internal fields stay. */
    static void fill(Object o, Map<String, String> p, String... skip) {
        outer:
        for (Field f : o.getClass().getDeclaredFields()) {
            String v = p.get(f.getName());
            if (v == null || Modifier.isStatic(f.getModifiers()) || f.isAnnotationPresent(Internal.class)) continue;
            for (String s : skip) if (s.equals(f.getName())) continue outer;
            try {
                Class<?> t = f.getType();
                if (t == String.class) f.set(o, v);
                else if (t == int.class) f.setInt(o, (int) num(v));
                else if (t == long.class) f.setLong(o, (long) num(v));
                else if (t == double.class) f.setDouble(o, num(v));
                else if (t == float.class) f.setFloat(o, (float) num(v));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether a position lies inside a fence. */
    static boolean inside(Fence f, double lat, double lon) {
        if (f.fenceShapeType == 1) return meters(lat, lon, f.latitudeCenter, f.longitudeCenter) <= f.radius;
        double[] ys = {f.latitudeA, f.latitudeB, f.latitudeC, f.latitudeD, f.latitudeE, f.latitudeF};
        double[] xs = {f.longitudeA, f.longitudeB, f.longitudeC, f.longitudeD, f.longitudeE, f.longitudeF};
        int n = f.fenceShapeType == 2 ? 4 : 6;
        while (n > 0 && ys[n - 1] == 0 && xs[n - 1] == 0) n--;
        boolean in = false;
        for (int i = 0, j = n - 1; i < n; j = i++)
            if ((ys[i] > lat) != (ys[j] > lat) && lon < (xs[j] - xs[i]) * (lat - ys[i]) / (ys[j] - ys[i]) + xs[i])
                in = !in;
        return in;
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
