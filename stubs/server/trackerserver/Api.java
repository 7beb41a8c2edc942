// Stand-in for the tracker service's API: the table of paths the app calls (INetworkService) and a small
// handler for each. Billing is not rebuilt: every payment ends unpaid.
package trackerserver;

import trackerserver.Store.Account;
import trackerserver.Store.Day;
import trackerserver.Store.Family;
import trackerserver.Store.Fence;
import trackerserver.Store.Message;
import trackerserver.Store.Order;
import trackerserver.Store.Pet;
import trackerserver.Store.Tracker;
import trackerserver.Store.WifiZone;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class Api {

    interface Handler {
        Object on(Req r);
    }

    /** An error code in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static final class Req {
        final Map<String, String> p;
        final String user, base;
        final byte[] file;
        final String fileType;

        Req(Map<String, String> p, String user, String base, byte[] file, String fileType) {
            this.p = p;
            this.user = user;
            this.base = base;
            this.file = file;
            this.fileType = fileType;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            return (int) Store.num(s(k));
        }
    }

    /** Paths called before sign-in: no token needed. */
    static final Set<String> OPEN = Set.of("user/login", "user/register", "user/v2/register", "user/sendEmail",
            "user/validateCode", "user/resetPassword", "user/v2/getCountryCodes", "user/phoneLogin",
            "user/accountPasswordLogin", "user/sendCode", "user/wxLogin", "user/weixinBind");

    /** Deprecated, China-only and legacy billing paths: answered with a plain error. */
    private static final List<String> RETIRED = List.of("user/phoneLogin", "user/accountPasswordLogin",
            "user/sendCode", "user/wxLogin", "user/weixinBind", "device/updateStatus", "order/getRechargeHistory",
            "order/cancelSubscription", "order/setmeal", "order/updateOrderStatus", "order/getPaypalOrderNo",
            "order/payment", "order/getClientToken", "order/getCards", "order/getAlipayOrder", "order/getWxPayOrder",
            "order/subscription", "pay/v2/rsaDigisteTest", "pay/v2/cancelSubscription", "pay/v2/meals",
            "pay/v2/createSubscription", "pay/v2/payments", "creditCard/creditCardSubscription");

    static final long CODE_LIFE = 5 * 60_000L;

    final Map<String, Handler> routes = new HashMap<>();
    private final Store s;
    private final SecureRandom random = new SecureRandom();

    Api(Store s) {
        this.s = s;
        for (String path : RETIRED) routes.put(path, r -> { throw fail(500, "not available"); });
        // account
        routes.put("user/login", this::login);
        routes.put("user/v2/register", this::register);
        routes.put("user/register", r -> { register(r); return null; });
        routes.put("user/sendEmail", this::sendEmail);
        routes.put("user/validateCode", this::validateCode);
        routes.put("user/resetPassword", this::resetPassword);
        routes.put("user/v2/getCountryCodes", r -> s.d.countryCodes);
        routes.put("user/getUserInfo", this::userInfo);
        routes.put("user/updateUser", this::updateUser);
        routes.put("user/feedback", this::feedback);
        routes.put("user/logoff", this::logoff);
        routes.put("user/messageList", r -> messages(r.user));
        routes.put("user/deleteMessage", this::deleteMessage);
        routes.put("user/v2/notification/getSettings", this::notificationSettings);
        routes.put("user/v2/notification/setting", this::setNotification);
        // trackers
        routes.put("device/list", this::deviceList);
        routes.put("device/iccid", this::iccid);
        routes.put("device/update/payDeviceSataus", this::payDeviceStatus);
        routes.put("device/getMacId", r -> own(r, r.s("deviceOutId"), true).macId);
        routes.put("device/detail", r -> detail(own(r, r.s("deviceId"), false)));
        routes.put("device/bindDevice", this::bindDevice);
        routes.put("device/unbindDevice", r -> { release(own(r, r.s("deviceId"), false)); return null; });
        routes.put("device/getUnboundDevices", r -> owned(r.user).stream().filter(t -> t.petId == null)
                .map(this::device).collect(Collectors.toList()));
        routes.put("device/getPetTrackerInfo", r -> mapDevice(own(r, r.s("deviceId"), false)));
        routes.put("device/getFirmware", this::firmware);
        // intervals come in minutes and are kept (and read back by the app) in seconds
        routes.put("device/setLiveTime", r -> {
            own(r, r.s("deviceId"), false).liveTime = r.i("liveTime") * 60;
            return null;
        });
        routes.put("device/gnssInterval", r -> {
            byInfoId(r).gnssInterval = r.i("gnssInterval") * 60;
            return null;
        });
        routes.put("device/ledSwitch", r -> { byInfoId(r).ledSwitch = r.i("ledSwitch"); return null; });
        // the app sends the power switch's new state: 0 turns the tracker off
        routes.put("device/turnoff", r -> { byInfoId(r).turnOff = r.i("turnOff") == 0 ? 1 : 0; return null; });
        routes.put("device/ledLignt", r -> {
            Store.fill(byInfoId(r), r.p, "deviceId", "deviceOutId", "iccid", "macId", "deviceInfoId", "ownerId",
                    "petId");
            return null;
        });
        routes.put("device/assignOtherPet", this::assignOtherPet);
        routes.put("device/assignOtherPetTracker", this::assignOtherPetTracker);
        // family
        routes.put("device/getFamilies", this::families);
        routes.put("device/invite", this::invite);
        routes.put("device/removeFamily", this::removeFamily);
        // fences and WiFi zones
        routes.put("device/v2/getFenceList", this::fenceList);
        routes.put("device/v2/addFence", this::addFence);
        routes.put("device/v2/updateFence", r -> {
            Store.fill(fence(r), r.p, "fenceId", "deviceId");
            return null;
        });
        routes.put("device/removeFence", r -> { s.d.fences.remove(fence(r)); return null; });
        routes.put("wifiZone/getWifiZonelist", this::wifiZoneList);
        routes.put("wifiZone/addWifiZone", this::addWifiZone);
        routes.put("wifiZone/updateWifiZone", r -> {
            Store.fill(wifiZone(r), r.p, "wifiZoneId", "deviceId");
            return null;
        });
        routes.put("wifiZone/removeWifiZone", r -> { s.d.wifiZones.remove(wifiZone(r)); return null; });
        // pets
        routes.put("pet/labels", r -> s.d.labels);
        routes.put("pet/petList", r -> pets(r.user, null));
        routes.put("pet/bindPetList", r -> pets(r.user, true));
        routes.put("pet/unbindPetList", r -> pets(r.user, false));
        routes.put("pet/getPetInfo", r -> view(pet(r)));
        routes.put("pet/getPetAllInfo", this::petAllInfo);
        routes.put("pet/getPetActivityDetailInfo", this::petActivity);
        routes.put("pet/addPet", this::addPet);
        routes.put("pet/updatePetInfo", r -> { Store.fill(pet(r), r.p, PET_KEEP); return null; });
        routes.put("pet/deletePet", this::deletePet);
        routes.put("pet/bindPet", this::bindPet);
        routes.put("pet/unbindPet", this::unbindPet);
        // what trackers report
        routes.put("map/deviceStatus", r -> mapDevice(own(r, r.s("deviceId"), false)));
        routes.put("map/setupDeviceLiveStatus", this::liveStatus);
        routes.put("map/getPetLivePoint", this::livePoints);
        routes.put("data/getDeviceData", this::deviceData);
        routes.put("data/getActiveTimeByDay", r -> active(own(r, r.s("deviceId"), false),
                Store.daysAgo(r.s("dayTime")), true));
        routes.put("data/getSleepTimeByDay", r -> sleep(own(r, r.s("deviceId"), false),
                Store.daysAgo(r.s("dayTime")), true));
        routes.put("data/getHistoryByDay", r -> points(own(r, r.s("deviceId"), false),
                (long) Store.num(r.s("fromTime")), (long) Store.num(r.s("toTime"))));
        routes.put("data/goal", r -> { own(r, r.s("deviceId"), false).goal = r.i("goalTime"); return null; });
        routes.put("file/uploadImage", this::uploadImage);
        // plans, orders, payments
        routes.put("order/v3/subscriptions/plan/types", r -> s.d.planTypes);
        routes.put("order/v3/plan/list", r -> s.d.plans.stream()
                .filter(p -> p.get("planCategory").getAsString().equalsIgnoreCase(r.s("planCategory")))
                .collect(Collectors.toList()));
        routes.put("order/v3/reactivation/fee", r -> s.d.reactivationFee);
        routes.put("order/v3/subscriptions/order/list", r -> owned(r.user).stream().map(s::plan)
                .filter(o -> o != null).map(this::order).collect(Collectors.toList()));
        routes.put("order/v3/subscriptions/history", r -> s.d.orders.stream()
                .filter(o -> o.userId.equals(r.user) && o.deviceId.equals(r.s("deviceId")))
                .sorted(Comparator.comparing((Order o) -> o.createTime).reversed()).map(this::order)
                .collect(Collectors.toList()));
        routes.put("order/v3/updateScriptionStatus", this::subscriptionStatus);
        routes.put("order/v3/refund/commit", this::refund);
        routes.put("pay/v2/createCustomer", r -> m("customerId", "cus_" + r.user, "priceId", ""));
        routes.put("order/v3/stripe/createOrderInfo", this::stripeOrder);
        routes.put("order/v3/paypal/createOrderInfo", this::paypalOrder);
    }

    private static final String[] PET_KEEP = {"petId", "userId", "createDate", "deviceId", "deviceOutId", "macID",
            "mealType", "shared"};

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    static double round(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- account

    private Object login(Req r) {
        Account a = s.accountByEmail(r.s("email"));
        if (a == null) throw fail(508, "user not found");
        if (!a.password.equalsIgnoreCase(r.s("password"))) throw fail(503, "wrong password");
        return user(a);
    }

    private Object register(Req r) {
        String email = r.s("email").toLowerCase();
        if (email.isEmpty()) throw fail(500, "phone sign-up is not available");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(510, "bad email");
        if (s.accountByEmail(email) != null) throw fail(509, "user exists");
        if (s.validated.remove("1:" + email) == null) throw fail(504, "email not verified");
        Account a = new Account();
        a.userId = s.next();
        a.email = email;
        a.password = r.s("password");
        a.userName = r.s("userName");
        a.countryCode = r.s("countryCode");
        s.d.accounts.add(a);
        return user(a);
    }

    /** UserBean with a new token. */
    private Object user(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, a.userId);
        List<Tracker> mine = owned(a.userId);
        return m("userId", a.userId, "email", a.email, "token", token, "userName", a.userName, "wxId", a.wxId,
                "status", a.status, "isBindDevice", mine.stream().anyMatch(t -> s.plan(t) != null) ? 1 : 0,
                "isBindPet", mine.stream().anyMatch(t -> t.petId != null) ? 1 : 0);
    }

    /** Type 1 sign-up, 2 password reset, 3 email change; the "mail" goes to the log. */
    private Object sendEmail(Req r) {
        String email = r.s("email").toLowerCase();
        int type = r.i("type");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(510, "bad email");
        if (type == 1 && s.accountByEmail(email) != null) throw fail(509, "user exists");
        if (type == 2 && s.accountByEmail(email) == null) throw fail(508, "user not found");
        String code = String.format("%04d", random.nextInt(10_000));
        s.codes.put(type + ":" + email, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
        s.lastCode.put(email, code);
        TrackerServer.log("mail to " + email + ": verification code " + code + " (type " + type + ")");
        return null;
    }

    private Object validateCode(Req r) {
        String key = r.i("type") + ":" + r.s("email").toLowerCase();
        String[] code = s.codes.get(key);
        if (r.s("email").isEmpty()) throw fail(500, "phone codes are not available");
        if (code == null || !code[0].equals(r.s("emailCode"))) throw fail(504, "wrong code");
        if (System.currentTimeMillis() > Long.parseLong(code[1])) throw fail(511, "code expired");
        s.codes.remove(key);
        s.validated.put(key, System.currentTimeMillis());
        return null;
    }

    private Object resetPassword(Req r) {
        String email = r.s("email").toLowerCase();
        if (email.isEmpty()) throw fail(500, "phone accounts are not available");
        Account a = s.accountByEmail(email);
        if (a == null) throw fail(508, "user not found");
        if (s.validated.remove("2:" + email) == null) throw fail(504, "email not verified");
        a.password = r.s("password");
        return null;
    }

    private Account me(Req r) {
        Account a = s.account(r.user);
        if (a == null) throw fail(502, "token expired");
        return a;
    }

    private Object userInfo(Req r) {
        Account a = me(r);
        return m("userId", a.userId, "email", a.email, "userName", a.userName, "imgurl", a.imgurl, "phone", a.phone,
                "location", a.location, "gender", a.gender, "birthdayDate", a.birthdayDate,
                "deviceCount", owned(a.userId).size(), "countryCode", a.countryCode);
    }

    private Object updateUser(Req r) {
        Account a = me(r);
        String email = r.s("email").toLowerCase();
        Account other = s.accountByEmail(email);
        if (other != null && other != a) throw fail(509, "user exists");
        Store.fill(a, r.p, "userId", "password", "wxId", "status", "phone", "email");
        if (!email.isEmpty()) a.email = email;
        return null;
    }

    private Object feedback(Req r) {
        Map<String, String> f = new LinkedHashMap<>(r.p);
        f.put("userId", r.user);
        s.feedback.add(f);
        TrackerServer.log("feedback from " + r.user + ": " + f);
        return null;
    }

    /** Deletes the account: its trackers are released, its pets and messages dropped. */
    private Object logoff(Req r) {
        Account a = me(r);
        owned(a.userId).forEach(this::release);
        s.d.pets.removeIf(p -> p.userId.equals(a.userId));
        s.d.messages.removeIf(x -> x.userId.equals(a.userId));
        s.tokens.values().removeIf(a.userId::equals);
        s.d.accounts.remove(a);
        return null;
    }

    private List<Message> messages(String userId) {
        return s.d.messages.stream().filter(x -> x.userId.equals(userId))
                .sorted(Comparator.comparing((Message x) -> x.sendTime).reversed()).collect(Collectors.toList());
    }

    private Object deleteMessage(Req r) {
        List<String> ids = List.of(r.s("mesageIds").split(","));
        s.d.messages.removeIf(x -> x.userId.equals(r.user) && ids.contains(x.messageId));
        return null;
    }

    private Object notificationSettings(Req r) {
        Map<Integer, Integer> set = s.notificationSettings.getOrDefault(r.user, Map.of());
        return s.d.notificationTypes.stream().map(t -> m("enabled", 1, "notificationType", t,
                "status", set.getOrDefault(t, 1), "userId", r.user)).collect(Collectors.toList());
    }

    private Object setNotification(Req r) {
        if (!s.d.notificationTypes.contains(r.i("notificationType"))) throw fail(500, "unknown notification type");
        s.notificationSettings.computeIfAbsent(r.user, k -> new HashMap<>())
                .put(r.i("notificationType"), r.i("status"));
        return null;
    }

    // ---------------------------------------------------------------- trackers

    private List<Tracker> owned(String userId) {
        return s.d.trackers.stream().filter(t -> userId.equals(t.ownerId)).collect(Collectors.toList());
    }

    /** The caller's tracker by deviceId (or deviceOutId), else 515. */
    private Tracker own(Req r, String id, boolean byOutId) {
        for (Tracker t : owned(r.user))
            if (byOutId ? t.deviceOutId.equalsIgnoreCase(id) : t.deviceId.equals(id)) return t;
        throw fail(515, "device not found");
    }

    private Tracker byInfoId(Req r) {
        for (Tracker t : owned(r.user)) if (t.deviceInfoId.equals(r.s("deviceInfoId"))) return t;
        throw fail(515, "device not found");
    }

    private Tracker byOutId(String deviceOutId) {
        for (Tracker t : s.d.trackers) if (t.deviceOutId.equalsIgnoreCase(deviceOutId)) return t;
        throw fail(515, "device not found");
    }

    /** Unbinds a tracker from its account: pet, family, fences and WiFi zones go with the binding. */
    private void release(Tracker t) {
        s.d.families.removeIf(f -> f.deviceId.equals(t.deviceId));
        s.d.fences.removeIf(f -> f.deviceId.equals(t.deviceId));
        s.d.wifiZones.removeIf(z -> z.deviceId.equals(t.deviceId));
        t.ownerId = null;
        t.petId = null;
        t.liveUntil = 0;
    }

    /** The trackers; with them (type 0 and 1) the pets that have none, as entries without a tracker. */
    private Object deviceList(Req r) {
        int type = r.i("type");
        List<Object> list = owned(r.user).stream()
                .filter(t -> type == 0 || type == 1 || type == 3
                        && s.d.families.stream().anyMatch(f -> f.deviceId.equals(t.deviceId) && f.status == 1))
                .map(this::device).collect(Collectors.toList());
        if (type == 0 || type == 1) pets(r.user, false).forEach(p -> list.add(m("type", 1, "pet", p)));
        return list;
    }

    private Object iccid(Req r) {
        Tracker t = byOutId(r.s("deviceOutId"));
        return m("deviceId", t.deviceId, "deviceOutId", t.deviceOutId, "payType", 0, "orderId", "",
                "subscriptionsId", "", "overdueDate", "", "subscriptionStatus", 0, "surplusDays", 0, "addStatus", 0,
                "orderStatus", 0, "period", "0", "iccid", t.iccid);
    }

    /** 513: bound to another account; 514: already yours and activated; yours but unpaid binds again. */
    private Object bindDevice(Req r) {
        Tracker t = byOutId(r.s("deviceOutId"));
        if (t.ownerId != null && !t.ownerId.equals(r.user)) throw fail(513, "device bound to another account");
        if (t.ownerId != null && s.plan(t) != null) throw fail(514, "device already bound");
        t.ownerId = r.user;
        return detail(t);
    }

    /** Activation follows a paid plan only; the stand-in takes no payment, so an unpaid tracker gets 501. */
    private Object payDeviceStatus(Req r) {
        if (s.plan(own(r, r.s("deviceId"), false)) == null) throw fail(501, "device has no paid plan");
        return null;
    }

    private Object device(Tracker t) {
        Store.Report rp = t.report;
        return m("type", 1, "deviceName", t.deviceName, "deviceOutId", t.deviceOutId, "deviceId", t.deviceId,
                "shared", 0, "batteryCapacity", rp.batteryLevel, "ledSwitch", t.ledSwitch, "conState", 0,
                "macId", t.macId, "deviceInfoId", t.deviceInfoId, "surplusDays", s.surplusDays(s.plan(t)),
                "gnssSignal", rp.gpsSignal, "lteSignal", rp.lteSignal, "turnOff", t.turnOff,
                "lightMode", t.lightMode, "pet", t.petId == null ? null : view(s.pet(t.petId)));
    }

    private Object detail(Tracker t) {
        Store.Report rp = t.report;
        return m("deviceOutId", t.deviceOutId, "deviceId", t.deviceId, "macId", t.macId,
                "pet", t.petId == null ? null : view(s.pet(t.petId)), "fenceCount", fences(t).size(),
                "surplusDays", s.surplusDays(s.plan(t)), "familieCount", families(t).size(),
                "deviceInfo", m("deviceInfoId", t.deviceInfoId, "red", t.red, "green", t.green, "blue", t.blue,
                        "gnssInterval", t.gnssInterval, "gnssSignal", rp.gpsSignal, "batteryLevel", rp.batteryLevel,
                        "turnOff", t.turnOff, "ledSwitch", t.ledSwitch, "wifiSignal", 0, "lteSignal", rp.lteSignal,
                        "lightMode", t.lightMode));
    }

    /** MapDeviceBean: the tracker's last report, its settings, and where it is against its zones. */
    private Object mapDevice(Tracker t) {
        Store.Report rp = t.report;
        long at = System.currentTimeMillis() / 1000 - rp.minutesAgo * 60L;
        List<Fence> fences = fences(t);
        List<WifiZone> zones = wifiZones(t);
        boolean hasSafe = fences.stream().anyMatch(f -> f.isOn == 1 && f.fenceType == 1);
        boolean inSafe = fences.stream().anyMatch(f -> f.isOn == 1 && f.fenceType == 1
                && Store.inside(f, rp.latitude, rp.longitude));
        boolean inNoGo = fences.stream().anyMatch(f -> f.isOn == 1 && f.fenceType == 2
                && Store.inside(f, rp.latitude, rp.longitude));
        int inWifi = zones.isEmpty() ? 2 : zones.stream().anyMatch(z -> !rp.wifiMac.isEmpty()
                && z.wifiMac.equalsIgnoreCase(rp.wifiMac)) ? 1 : 0;
        Order o = s.plan(t);
        return m("deviceId", t.deviceId, "deviceOutId", t.deviceOutId, "baseId", rp.baseId,
                "inSafeZone", hasSafe && !inSafe ? 1 : 0, "gpsSignal", rp.gpsSignal, "batteryLevel", rp.batteryLevel,
                "longitude", rp.longitude, "latitude", rp.latitude, "ledSwitch", t.ledSwitch,
                "gnssInterval", t.gnssInterval, "liveTime", t.liveTime,
                "liveFlag", System.currentTimeMillis() < t.liveUntil ? 1 : 0, "updateTime", at, "latLonUpdateTime", at,
                "lteSignal", rp.lteSignal, "deviceMacId", t.macId, "deviceServerId", t.deviceInfoId,
                "powerSwitch", t.turnOff == 1 ? 0 : rp.powerSwitch, "inNoGoZone", inNoGo ? 1 : 0, "speed", rp.speed,
                "inWifiZone", inWifi, "ledMode", t.lightMode, "ledRedValue", t.red, "ledGreenValue", t.green,
                "ledBlueValue", t.blue, "fences", fences, "wifiZones", zones,
                "startTime", o == null ? "" : o.payTime, "endTime", o == null ? "" : Store.time(o.expires));
    }

    /** The newest firmware, downloadable from this server (file/firmware/FILENAME), and that file's size. */
    private Object firmware(Req r) {
        JsonObject f = s.d.firmware.stream().filter(x -> x.get("deviceName").getAsString().equals(r.s("deviceName")))
                .findFirst().orElseThrow(() -> fail(500, "no firmware for " + r.s("deviceName"))).deepCopy();
        f.addProperty("firmwareUrl", r.base + "file/firmware/" + f.get("fileName").getAsString());
        f.addProperty("firmwareSize", TrackerServer.firmwarePackage(f.get("fileName").getAsString()).length + " B");
        return f;
    }

    private Object assignOtherPet(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        Pet p = pet(r.user, r.s("assignPetId"));
        Tracker old = s.trackerOfPet(p.petId);
        if (old != null) old.petId = null;
        t.petId = p.petId;
        return null;
    }

    private Object assignOtherPetTracker(Req r) {
        Tracker from = own(r, r.s("originDeviceId"), false), to = own(r, r.s("assignDeviceId"), false);
        Pet p = pet(r.user, r.s("petId"));
        from.petId = null;
        to.petId = p.petId;
        return null;
    }

    // ---------------------------------------------------------------- family

    private List<Family> families(Tracker t) {
        return s.d.families.stream().filter(f -> f.deviceId.equals(t.deviceId)).collect(Collectors.toList());
    }

    private Object families(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        Pet p = t.petId == null ? null : s.pet(t.petId);
        return m("petName", p == null ? "" : p.petName, "petImgurl", p == null ? "" : p.imgurl,
                "deviceOutId", t.deviceOutId, "families", families(t));
    }

    /** Keeps the invitation (sent again on resend) and "mails" it to the log; acceptance happens outside the app. */
    private Object invite(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        String email = r.s("acceptEmail").toLowerCase();
        if (email.equalsIgnoreCase(me(r).email)) throw fail(512, "cannot share with yourself");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(510, "bad email");
        Family f = families(t).stream().filter(x -> x.acceptEmail.equalsIgnoreCase(email)).findFirst().orElse(null);
        if (f == null) {
            f = new Family();
            f.familyId = s.next();
            f.deviceId = t.deviceId;
            s.d.families.add(f);
        }
        Store.fill(f, r.p, "familyId", "deviceId", "status", "userId", "acceptEmail");
        f.acceptEmail = email;
        Account invitee = s.accountByEmail(email);
        f.userId = invitee == null ? "" : invitee.userId;
        f.inviteDate = Store.time(System.currentTimeMillis());
        TrackerServer.log("mail to " + email + ": " + r.s("sendEmail") + " invites you to follow tracker "
                + t.deviceOutId);
        return null;
    }

    private Object removeFamily(Req r) {
        Family f = s.d.families.stream().filter(x -> x.familyId.equals(r.s("familyId"))).findFirst()
                .orElseThrow(() -> fail(500, "no such family member"));
        own(r, f.deviceId, false);
        s.d.families.remove(f);
        return null;
    }

    // ---------------------------------------------------------------- fences and WiFi zones

    private List<Fence> fences(Tracker t) {
        return s.d.fences.stream().filter(f -> f.deviceId.equals(t.deviceId)).collect(Collectors.toList());
    }

    private Fence fence(Req r) {
        Fence f = s.d.fences.stream().filter(x -> x.fenceId.equals(r.s("fenceId"))).findFirst()
                .orElseThrow(() -> fail(500, "no such fence"));
        own(r, f.deviceId, false);
        return f;
    }

    private Object fenceList(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        List<Fence> all = fences(t);
        return m("latitude", t.report.latitude, "longitude", t.report.longitude,
                "normalFenceList", all.stream().filter(f -> f.fenceType == 1).collect(Collectors.toList()),
                "nogoFenceList", all.stream().filter(f -> f.fenceType == 2).collect(Collectors.toList()));
    }

    private Object addFence(Req r) {
        Fence f = new Fence();
        Store.fill(f, r.p, "fenceId");
        f.deviceId = own(r, r.s("deviceId"), false).deviceId;
        f.fenceId = s.next();
        s.d.fences.add(f);
        return null;
    }

    private List<WifiZone> wifiZones(Tracker t) {
        return s.d.wifiZones.stream().filter(z -> z.deviceId.equals(t.deviceId)).collect(Collectors.toList());
    }

    private WifiZone wifiZone(Req r) {
        WifiZone z = s.d.wifiZones.stream().filter(x -> x.wifiZoneId.equals(r.s("wifiZoneId"))).findFirst()
                .orElseThrow(() -> fail(500, "no such WiFi zone"));
        own(r, z.deviceId, false);
        return z;
    }

    private Object wifiZoneList(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        return m("latitude", t.report.latitude, "longitude", t.report.longitude, "list", wifiZones(t));
    }

    private Object addWifiZone(Req r) {
        WifiZone z = new WifiZone();
        Store.fill(z, r.p, "wifiZoneId");
        z.deviceId = own(r, r.s("deviceId"), false).deviceId;
        z.wifiZoneId = s.next();
        s.d.wifiZones.add(z);
        return null;
    }

    // ---------------------------------------------------------------- pets

    /** PetBean with its tracker's ids and plan level. */
    private Pet view(Pet p) {
        Tracker t = s.trackerOfPet(p.petId);
        p.deviceId = t == null ? "" : t.deviceId;
        p.deviceOutId = t == null ? "" : t.deviceOutId;
        p.macID = t == null ? "" : t.macId;
        p.mealType = t == null ? 1 : s.mealType(t);
        return p;
    }

    private Pet pet(String userId, String petId) {
        Pet p = s.pet(petId);
        if (p == null || !p.userId.equals(userId)) throw fail(500, "no such pet");
        return p;
    }

    private Pet pet(Req r) {
        return pet(r.user, r.s("petId"));
    }

    private List<Pet> pets(String userId, Boolean bound) {
        return s.d.pets.stream().filter(p -> p.userId.equals(userId))
                .filter(p -> bound == null || bound == (s.trackerOfPet(p.petId) != null)).map(this::view)
                .collect(Collectors.toList());
    }

    private Object addPet(Req r) {
        Pet p = new Pet();
        Store.fill(p, r.p, PET_KEEP);
        p.petId = s.next();
        p.userId = r.user;
        p.createDate = Store.time(System.currentTimeMillis());
        s.d.pets.add(p);
        return view(p);
    }

    private Object deletePet(Req r) {
        Pet p = pet(r);
        Tracker t = s.trackerOfPet(p.petId);
        if (t != null) t.petId = null;
        s.d.pets.remove(p);
        return null;
    }

    /** A tracker carries one pet: binding moves the pet from its old tracker and replaces the tracker's pet. */
    private Object bindPet(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        Pet p = pet(r);
        Tracker old = s.trackerOfPet(p.petId);
        if (old != null) old.petId = null;
        t.petId = p.petId;
        return null;
    }

    private Object unbindPet(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        if (!pet(r).petId.equals(t.petId)) throw fail(500, "pet is not on this tracker");
        t.petId = null;
        return null;
    }

    private Object petAllInfo(Req r) {
        Pet p = view(pet(r));
        Tracker t = s.trackerOfPet(p.petId);
        return m("badges", List.of(), "activity", t == null ? null : active(t, 0, false), "petInfo", p,
                "invites", t == null ? List.of() : families(t));
    }

    /** Totals and averages over the last seven days, and the goal. */
    private Object petActivity(Req r) {
        pet(r);
        Tracker t = own(r, r.s("deviceId"), false);
        Map<String, Object> a = active(t, 0, false);
        List<Day> week = week(t, 0, 7);
        a.put("distance", round(week.stream().mapToDouble(x -> x.distance).sum()));
        return a;
    }

    // ---------------------------------------------------------------- reports

    /** Days n+count-1 .. n, oldest first. */
    private List<Day> week(Tracker t, int n, int count) {
        List<Day> list = new ArrayList<>();
        for (int i = n + count - 1; i >= n; i--) list.add(s.dayOf(t, i));
        return list;
    }

    /** ActiveTimeBean of day n (today minus n); with lists, the seven and thirty days up to it. */
    private Map<String, Object> active(Tracker t, int n, boolean lists) {
        if (n < 0) throw fail(500, "bad day");
        Day x = s.dayOf(t, n);
        List<Day> week = week(t, n, 7);
        Map<String, Object> a = activeDay(t, x);
        a.put("avgActiveTime", (int) week.stream().mapToInt(d -> d.activeTime).average().orElse(0));
        a.put("avgSleepTime", (int) week.stream().mapToInt(d -> d.sleepTime).average().orElse(0));
        a.put("avgCalories", (int) week.stream().mapToDouble(d -> d.calories).average().orElse(0));
        a.put("totalTimes", week.stream().mapToInt(d -> d.activeTime).sum());
        a.put("totalDistance", round(week.stream().mapToDouble(d -> d.distance).sum()));
        if (lists) {
            a.put("sevenDatas", week.stream().map(d -> activeDay(t, d)).collect(Collectors.toList()));
            a.put("thirtyDatas", week(t, n, 30).stream().map(d -> activeDay(t, d)).collect(Collectors.toList()));
        }
        return a;
    }

    private Map<String, Object> activeDay(Tracker t, Day x) {
        return m("activeId", t.deviceId + "-" + Store.day(x.daysAgo), "activeTime", x.activeTime,
                "goalTime", t.goal, "goal", t.goal, "calories", x.calories, "dayTime", Store.day(x.daysAgo),
                "deviceId", t.deviceId, "distance", x.distance, "lickCounts", x.lickCounts,
                "persisted", x.daysAgo == 0 ? 1 : 0, "scratchCounts", x.scratchCounts, "steps", x.steps,
                "timeZone", ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() / 3600,
                "updateDate", Store.time(reportTime(t) * 1000), "vomitCount", x.vomitCount, "avgActiveTime", 0,
                "avgSleepTime", 0, "totalTimes", 0, "totalDistance", 0.0, "activeValue", x.activeValue,
                "avgCalories", 0);
    }

    /** SleepTimeBean of day n; the thirty days come newest first, as the sleep screen reverses them. */
    private Object sleep(Tracker t, int n, boolean lists) {
        if (n < 0) throw fail(500, "bad day");
        Map<String, Object> a = sleepDay(t, s.dayOf(t, n));
        a.put("avgSleepTime", (int) week(t, n, 7).stream().mapToInt(d -> d.sleepTime).average().orElse(0));
        if (lists) {
            a.put("sevenDatas", week(t, n, 7).stream().map(d -> sleepDay(t, d)).collect(Collectors.toList()));
            List<Object> thirty = week(t, n, 30).stream().map(d -> sleepDay(t, d)).collect(Collectors.toList());
            Collections.reverse(thirty);
            a.put("thirtyDatas", thirty);
        }
        return a;
    }

    private Map<String, Object> sleepDay(Tracker t, Day x) {
        return m("dayTime", Store.day(x.daysAgo), "deviceId", t.deviceId, "sleepTime", x.sleepTime,
                "activeTime", x.activeTime, "sleepId", t.deviceId + "-" + Store.day(x.daysAgo), "sleepValue", "",
                "avgSleepTime", 0);
    }

    private long reportTime(Tracker t) {
        return System.currentTimeMillis() / 1000 - t.report.minutesAgo * 60L;
    }

    private Object deviceData(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        int n = Store.daysAgo(r.s("dayTime"));
        return m("activeTime", active(t, n, false), "sleepTime", sleep(t, n, false), "updateTime", reportTime(t));
    }

    /** HistoryDataBean list of the route points reported in [from, to] (Unix seconds). */
    private List<Object> points(Tracker t, long from, long to) {
        Pet p = t.petId == null ? null : s.pet(t.petId);
        List<Fence> fences = fences(t);
        return t.route.stream().filter(x -> Store.seconds(x) >= from && Store.seconds(x) <= to)
                .sorted(Comparator.comparingLong(Store::seconds)).map(x -> {
                    long ts = Store.seconds(x);
                    return (Object) m("dayTime", Store.time(ts * 1000), "deviceId", t.deviceId,
                            "deviceInfoId", t.deviceInfoId, "historyPointId", t.deviceId + "-" + ts,
                            "latitude", x.latitude, "longitude", x.longitude, "address", "",
                            "positionMode", x.positionMode, "timeStamp", ts, "ledSwitch", t.ledSwitch,
                            "gnssSignal", x.gnssSignal, "batteryLevel", x.batteryLevel, "lightMode", t.lightMode,
                            "inFance", fences.stream().anyMatch(f -> f.isOn == 1
                                    && Store.inside(f, x.latitude, x.longitude)) ? 1 : 0,
                            "petName", p == null ? "" : p.petName, "petImgurl", p == null ? "" : p.imgurl);
                }).collect(Collectors.toList());
    }

    /** Live mode runs for the tracker's live time after a start (liveState 1); 0 stops it. */
    private Object liveStatus(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        t.liveUntil = r.i("liveState") == 1 ? System.currentTimeMillis() + t.liveTime * 1000L : 0;
        return null;
    }

    /** Route points since timeStamp; while live, the tracker also reports where it is now. */
    private Object livePoints(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        long now = System.currentTimeMillis() / 1000, from = (long) Store.num(r.s("timeStamp"));
        List<Object> points = points(t, from + 1, now);
        if (System.currentTimeMillis() < t.liveUntil && now > from) {
            points.add(m("deviceId", t.deviceId, "latitude", t.report.latitude, "longitude", t.report.longitude,
                    "timeStamp", now, "dayTime", Store.time(now * 1000)));
        }
        return m("livePoints", points, "deviceInfo", mapDevice(t));
    }

    private Object uploadImage(Req r) {
        if (r.file == null) throw fail(500, "no file part");
        String name = s.next() + (r.fileType.contains("jpeg") ? ".jpg" : ".png");
        s.images.put(name, r.file);
        return r.base + "file/image/" + name;
    }

    // ---------------------------------------------------------------- orders and payment

    private Object order(Order o) {
        o.surplusDays = o.orderStatus == 0 ? 0 : s.surplusDays(o);
        return o;
    }

    private Object subscriptionStatus(Req r) {
        Order o = s.d.orders.stream().filter(x -> x.userId.equals(r.user) && x.orderStatus > 0
                        && x.subscriptionId.equals(r.s("subscriptionId"))).findFirst()
                .orElseThrow(() -> fail(500, "no such subscription"));
        o.subscriptionStatus = r.i("status");
        return null;
    }

    /** Keeps the refund request; the order waits for it (status 4). */
    private Object refund(Req r) {
        Order o = s.d.orders.stream().filter(x -> x.userId.equals(r.user) && x.orderNum.equals(r.s("orderId")))
                .findFirst().orElseThrow(() -> fail(500, "no such order"));
        if (o.orderStatus != 1) throw fail(500, "order is not refundable");
        Map<String, String> q = new LinkedHashMap<>(r.p);
        q.put("userId", r.user);
        s.refunds.add(q);
        o.orderStatus = 4;
        TrackerServer.log("refund requested for order " + o.orderNum + ": " + r.s("refundDescription"));
        return null;
    }

    /** Keeps the order the app sends, unpaid. */
    private Order newOrder(Req r) {
        Tracker t = own(r, r.s("deviceId"), false);
        Order o = new Order();
        Store.fill(o, r.p, "id", "orderNum", "orderStatus", "subscriptionId", "transactionId", "surplusDays",
                "createTime", "payTime", "updateTime", "userId", "deviceId");
        o.id = s.next();
        o.orderNum = "SO" + o.id;
        o.userId = r.user;
        o.deviceId = t.deviceId;
        o.createTime = o.updateTime = Store.time(System.currentTimeMillis());
        s.d.orders.add(o);
        return o;
    }

    private Object stripeOrder(Req r) {
        Order o = newOrder(r);
        TrackerServer.log("card payment for order " + o.orderNum + " declined: billing is not available here");
        throw fail(500, "payment declined");
    }

    /** PayResultBean whose checkout page ends at the app's failure address, so the order stays unpaid. */
    private Object paypalOrder(Req r) {
        Order o = newOrder(r);
        Tracker t = s.tracker(o.deviceId);
        Order plan = s.plan(t);
        return m("orderId", o.orderNum, "tokenId", "",
                "url", r.base + "order/v3/paypal/checkout?orderNum=" + o.orderNum,
                "surplusDays", s.surplusDays(plan), "expirationTime", plan == null ? "" : Store.time(plan.expires),
                "deviceOutId", t.deviceOutId, "deviceId", t.deviceId, "isFirstRecharge", false);
    }
}
