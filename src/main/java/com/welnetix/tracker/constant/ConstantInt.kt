/*
 * Groups integer codes as named constants inside an annotation class, so the annotation can
 * restrict which values are allowed. Several groups reuse the same small numbers: 0, 1 and 2 each
 * carry a different meaning from group to group.
 */
package com.welnetix.tracker.constant

import androidx.annotation.IntDef

@IntDef(value = [
    ConstantInt.UserLocationType,
    ConstantInt.PetLocationType,
    ConstantInt.OtherLocationType,

    ConstantInt.HeightType,
    ConstantInt.WeightType,

    ConstantInt.PremiumPackage,
    ConstantInt.BasicPackage,

    ConstantInt.Type0,
    ConstantInt.Type1,
    ConstantInt.Type2,
    ConstantInt.Type3,
    ConstantInt.Type4,

    ConstantInt.WoMan,
    ConstantInt.Man,

    ConstantInt.Open,
    ConstantInt.Close,

    ConstantInt.Close,
    ConstantInt.Open,

    ConstantInt.OtherPetType,
    ConstantInt.DogPetType,
    ConstantInt.CatPetType,

    ConstantInt.NoBind,
    ConstantInt.isBind,

    ConstantInt.CircleShapeType,
    ConstantInt.RectangleShapeType,
    ConstantInt.PolygonShapeType,

    ConstantInt.MaxType,
    ConstantInt.MinType,

    ConstantInt.NoSignal,
    ConstantInt.WeakSignal,

    ConstantInt.LowBattery10,
    ConstantInt.LowBattery20,
    ConstantInt.LowBattery30,

    ConstantInt.DefaultSportGoal,

    ConstantInt.Line,
    ConstantInt.Point,

    ConstantInt.GoodZone,
    ConstantInt.BadZone,

    ConstantInt.NoGoZone,
    ConstantInt.SaveZone,

    ConstantInt.SpecialType
])
/**
 * With RUNTIME retention the annotation stays in the compiled class and can be seen through
 * reflection, not only by lint.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ConstantInt {
    /**
     * The constants live in the companion, so callers write ConstantInt.Name, and each constant
     * can be used where a compile-time constant is needed, such as in the IntDef list.
     */
    companion object{

        /**
         * 用户位置类型  宠物位置类型  其它位置类型
         */
        const val UserLocationType = 1
        /**
         * In this location group the pet value is 0 and the user value is 1, so the numeric order
         * does not follow the order in the comment above.
         */
        const val PetLocationType = 0
        const val OtherLocationType = 2

        /**
         * Line and Point use 2 and 3, the same values as OtherLocationType, CatPetType,
         * RectangleShapeType, Type2 and Type3, so the group can only be told apart from the
         * context.
         */
        const val Line = 2

        /**
         * 点
         */
        const val Point = 3

        /**
         * 断线
         */
        const val Close = 0

        /**
         * 上线
         */
        const val Open = 1

        /**
         * These three thresholds rise in steps of 10 and, like every constant here, are listed in
         * the IntDef.
         */
        const val LowBattery10 = 10
        const val LowBattery20 = 20
        const val LowBattery30 = 30

        /**
         * 设置体重
         */
        const val WeightType = 1
        /**
         * 设置身高
         */
        const val HeightType = 0


        /**
         * 基础套餐
         */
        const val BasicPackage = 1
        /**
         *高级套餐
         */
        const val PremiumPackage = 2

        /**
         * 女
         */
        const val WoMan = 0

        /**
         * 男
         */
        const val Man = 1

/////////////////////////////宠物类型/////////////////////////////////////////

        /**
         * 其它宠物
         */
        const val OtherPetType = 0
        /**
         * 狗
         */
        const val DogPetType = 1
        /**
         * 猫
         */
        const val CatPetType = 2

/////////////////////////////宠物类型/////////////////////////////////////////



/////////////////////////////设备绑定状态/////////////////////////////////////////

        /**
         * 未绑定
         */
        const val NoBind = 0
        /**
         * 已绑定
         */
        const val isBind = 1

/////////////////////////////设备绑定状态/////////////////////////////////////////



/////////////////////////////设备信号状态/////////////////////////////////////////

        /**
         * 无信号
         */
        const val NoSignal = 0

        /**
         * 弱信号
         */
        const val WeakSignal = 50


/////////////////////////////设备信号状态/////////////////////////////////////////


        const val SpecialType= -1

        /**
         * Type0 is declared after Type4, but only the value matters, so the declaration order has
         * no effect.
         */
        const val Type1 = 1

        const val Type2 = 2

        const val Type3 = 3

        const val Type4 = 4

        const val Type0 = 0

        /**
         * 安全区域
         */
        const val SaveZone= 1
        /**
         * 禁止区域
         */
        const val NoGoZone= 2

        /**
         * 很好
         */
        const val GoodZone= 0
        /**
         * 差
         */
        const val BadZone= 1

        /**
         * 最大额度
         */
        const val MaxType= 0
        /**
         * 最小额度
         */
        const val MinType= 1


        /**
         * Although it is a single default rather than one choice in a set, 60 is listed in the
         * IntDef too, so annotated parameters accept it.
         */
        const val DefaultSportGoal = 60

        /**
         * 圆形
         */
        const val CircleShapeType = 1

        /**
         * 矩形
         */
        const val RectangleShapeType = 2


        /**
         * 多边形
         */
        const val PolygonShapeType = 3

    }
}
