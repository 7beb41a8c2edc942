package com.google.android.gms.maps;

public final class R{
    private R(){}public static final class attr{
        private attr(){}public static final int ambientEnabled=2130968644;
        public static final int backgroundColor=2130968670;
        public static final int cameraBearing=2130968764;
        public static final int cameraMaxZoomPreference=2130968765;
        public static final int cameraMinZoomPreference=2130968766;
        public static final int cameraTargetLat=2130968767;
        public static final int cameraTargetLng=2130968768;
        public static final int cameraTilt=2130968769;
        public static final int cameraZoom=2130968770;
        public static final int latLngBoundsNorthEastLatitude = 2130969308;
        public static final int latLngBoundsNorthEastLongitude = 2130969309;
        public static final int latLngBoundsSouthWestLatitude = 2130969310;
        public static final int latLngBoundsSouthWestLongitude = 2130969311;
        public static final int liteMode=2130969425;
        public static final int mapId=2130969449;
        public static final int mapType=2130969450;
        public static final int uiCompass=2130970429;
        public static final int uiMapToolbar=2130970430;
        public static final int uiRotateGestures=2130970431;
        public static final int uiScrollGestures=2130970432;
        public static final int uiScrollGesturesDuringRotateOrZoom=2130970433;
        public static final int uiTiltGestures=2130970434;
        public static final int uiZoomControls=2130970435;
        public static final int uiZoomGestures=2130970436;
        public static final int useViewLifecycle=2130970442;
        public static final int zOrderOnTop=2130970522;
    }public static final class id{
        private id(){}public static final int hybrid=2131297003;
        public static final int none=2131297560;
        public static final int normal=2131297561;
        public static final int satellite=2131297924;
        public static final int terrain=2131298122;
    }public static final class styleable{
        private styleable(){}public static final int[] MapAttrs={attr.ambientEnabled, attr.backgroundColor,
                attr.cameraBearing, attr.cameraMaxZoomPreference,
                attr.cameraMinZoomPreference, attr.cameraTargetLat,
                attr.cameraTargetLng, attr.cameraTilt,
                attr.cameraZoom, attr.latLngBoundsNorthEastLatitude,
                attr.latLngBoundsNorthEastLongitude, attr.latLngBoundsSouthWestLatitude,
                attr.latLngBoundsSouthWestLongitude, attr.liteMode,
                attr.mapId, attr.mapType, attr.uiCompass,
                attr.uiMapToolbar, attr.uiRotateGestures,
                attr.uiScrollGestures, attr.uiScrollGesturesDuringRotateOrZoom,
                attr.uiTiltGestures, attr.uiZoomControls,
                attr.uiZoomGestures, attr.useViewLifecycle,
                attr.zOrderOnTop,};
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;
    }
}
