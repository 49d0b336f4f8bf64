/*
 * Holds one source's IMS settings flags, mode values, registration state and registration state
 * change events in final fields. The constructor requires only sourceClass; every other value may
 * be null and is returned unchanged by its getter. equals, hashCode and toString cover all eleven
 * fields. The nested Builder gathers the same values through chained setters, and its build
 * enforces the sourceClass rule before handing them to ImsMmTelReport.
 */
package app.telemetry;

import java.util.List;

abstract class ImsSettingsReport extends ImsMmTelRegistrationInfo {
   /**
    * The only required value; getName2 returns it, and equals and hashCode use it without a null
    * check.
    */
   private final String sourceClass;
   private final Integer subscriptionId;
   private final Integer voWiFiModeSetting;
   private final Boolean advancedCallingEnabled;
   private final Boolean crossSimCallingEnabled;
   private final Boolean ttyOverVolteEnabled;
   private final Boolean voWiFiRoamingEnabled;
   private final Boolean voWiFiEnabled;
   private final Boolean vtEnabled;
   private final NamedSetting registrationState;
   /**
    * Kept as the caller's own untyped List reference, so later changes to that list show up in
    * equals, hashCode and toString.
    */
   private final List registrationStateChangeEvents;

   /**
    * Parameters come in field declaration order, which is also the order Builder.build passes them
    * in.
    */
   public ImsSettingsReport(
      String sourceClass,
      Integer subscriptionId,
      Integer voWiFiModeSetting,
      Boolean advancedCallingEnabled,
      Boolean crossSimCallingEnabled,
      Boolean ttyOverVolteEnabled,
      Boolean voWiFiRoamingEnabled,
      Boolean voWiFiEnabled,
      Boolean vtEnabled,
      NamedSetting registrationState,
      List registrationStateChangeEvent
   ) {
      // The null check runs before any field is set and uses the same message as Builder.setName.
      if (sourceClass == null) {
         throw new NullPointerException("Null sourceClass");
      } else {
         this.sourceClass = sourceClass;
         this.subscriptionId = subscriptionId;
         this.voWiFiModeSetting = voWiFiModeSetting;
         this.advancedCallingEnabled = advancedCallingEnabled;
         this.crossSimCallingEnabled = crossSimCallingEnabled;
         this.ttyOverVolteEnabled = ttyOverVolteEnabled;
         this.voWiFiRoamingEnabled = voWiFiRoamingEnabled;
         this.voWiFiEnabled = voWiFiEnabled;
         this.vtEnabled = vtEnabled;
         this.registrationState = registrationState;
         this.registrationStateChangeEvents = registrationStateChangeEvent;
      }
   }

   @Override
   public String getName2() {
      return this.sourceClass;
   }

   /**
    * Compares through ImsMmTelRegistrationInfo getters, so any implementation with the same values counts as
    * equal. A null field equals only null. The events list uses List.equals, so element order
    * matters.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Any ImsMmTelRegistrationInfo qualifies, not only this class, because the other side's
         // values are read through its getters; a null argument fails the instanceof test and
         // gives false.
         if (o instanceof ImsMmTelRegistrationInfo) {
            ImsMmTelRegistrationInfo report = (ImsMmTelRegistrationInfo)o;
            // Fields are compared in declaration order, and the chain stops at the first mismatch;
            // a null on this side matches only a null returned by the other side's getter.
            if (this.sourceClass.equals(report.getName2())
               && (this.subscriptionId == null ? report.getSubscriptionId() == null : this.subscriptionId.equals(report.getSubscriptionId()))
               && (this.voWiFiModeSetting == null ? report.getVoWiFiModeSetting() == null : this.voWiFiModeSetting.equals(report.getVoWiFiModeSetting()))
               && (
                  this.advancedCallingEnabled == null
                     ? report.isAdvancedCallingEnabled() == null
                     : this.advancedCallingEnabled.equals(report.isAdvancedCallingEnabled())
               )
               && (
                  this.crossSimCallingEnabled == null
                     ? report.isCrossSimCallingEnabled() == null
                     : this.crossSimCallingEnabled.equals(report.isCrossSimCallingEnabled())
               )
               && (
                  this.ttyOverVolteEnabled == null
                     ? report.isTtyOverVolteEnabled() == null
                     : this.ttyOverVolteEnabled.equals(report.isTtyOverVolteEnabled())
               )
               && (
                  this.voWiFiRoamingEnabled == null
                     ? report.isVoWiFiRoamingEnabled() == null
                     : this.voWiFiRoamingEnabled.equals(report.isVoWiFiRoamingEnabled())
               )
               && (
                  this.voWiFiEnabled == null
                     ? report.isVoWiFiEnabled() == null
                     : this.voWiFiEnabled.equals(report.isVoWiFiEnabled())
               )
               && (this.vtEnabled == null ? report.isVtEnabled() == null : this.vtEnabled.equals(report.isVtEnabled()))
               && (
                  this.registrationState == null
                     ? report.getRegistrationState() == null
                     : this.registrationState.equals(report.getRegistrationState())
               )
               && (
                  this.registrationStateChangeEvents == null
                     ? report.getRegistrationStateChangeEvents() == null
                     : this.registrationStateChangeEvents.equals(report.getRegistrationStateChangeEvents())
               )) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
      // that field's hash; a null field adds 0 and int overflow wraps. Example: with sourceClass
      // "a" (hash 97), the first steps give 1000003, then 1000003 XOR 97 = 999970. Because every
      // field still multiplies, a value's position changes the result.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.sourceClass.hashCode();
      h$ *= 1000003;
      h$ ^= this.subscriptionId == null ? 0 : this.subscriptionId.hashCode();
      h$ *= 1000003;
      h$ ^= this.voWiFiModeSetting == null ? 0 : this.voWiFiModeSetting.hashCode();
      h$ *= 1000003;
      h$ ^= this.advancedCallingEnabled == null ? 0 : this.advancedCallingEnabled.hashCode();
      h$ *= 1000003;
      h$ ^= this.crossSimCallingEnabled == null ? 0 : this.crossSimCallingEnabled.hashCode();
      h$ *= 1000003;
      h$ ^= this.ttyOverVolteEnabled == null ? 0 : this.ttyOverVolteEnabled.hashCode();
      h$ *= 1000003;
      h$ ^= this.voWiFiRoamingEnabled == null ? 0 : this.voWiFiRoamingEnabled.hashCode();
      h$ *= 1000003;
      h$ ^= this.voWiFiEnabled == null ? 0 : this.voWiFiEnabled.hashCode();
      h$ *= 1000003;
      h$ ^= this.vtEnabled == null ? 0 : this.vtEnabled.hashCode();
      h$ *= 1000003;
      h$ ^= this.registrationState == null ? 0 : this.registrationState.hashCode();
      h$ *= 1000003;
      return h$ ^ (this.registrationStateChangeEvents == null ? 0 : this.registrationStateChangeEvents.hashCode());
   }

   /**
    * Each getter returns the stored value as given, null included, with no defaulting.
    */
   @Override
   public Boolean isAdvancedCallingEnabled() {
      return this.advancedCallingEnabled;
   }

   @Override
   public Boolean isCrossSimCallingEnabled() {
      return this.crossSimCallingEnabled;
   }

   @Override
   public Boolean isTtyOverVolteEnabled() {
      return this.ttyOverVolteEnabled;
   }

   @Override
   public Boolean isVoWiFiRoamingEnabled() {
      return this.voWiFiRoamingEnabled;
   }

   @Override
   public Boolean isVoWiFiEnabled() {
      return this.voWiFiEnabled;
   }

   @Override
   public Boolean isVtEnabled() {
      return this.vtEnabled;
   }

   @Override
   public NamedSetting getRegistrationState() {
      return this.registrationState;
   }

   @Override
   public List getRegistrationStateChangeEvents() {
      return this.registrationStateChangeEvents;
   }

   @Override
   public Integer getSubscriptionId() {
      return this.subscriptionId;
   }

   @Override
   public Integer getVoWiFiModeSetting() {
      return this.voWiFiModeSetting;
   }

   @Override
   public String toString() {
      // The text uses the label ImsMmTelManagerReport and setting-style names such as
      // isVoWiFiSettingEnabled rather than the field names; null values print as null.
      return "ImsMmTelManagerReport{sourceClass="
         + this.sourceClass
         + ", subscriptionId="
         + this.subscriptionId
         + ", voWiFiModeSetting="
         + this.voWiFiModeSetting
         + ", isAdvancedCallingSettingEnabled="
         + this.advancedCallingEnabled
         + ", isCrossSimCallingEnabled="
         + this.crossSimCallingEnabled
         + ", isTtyOverVolteEnabled="
         + this.ttyOverVolteEnabled
         + ", isVoWiFiRoamingSettingEnabled="
         + this.voWiFiRoamingEnabled
         + ", isVoWiFiSettingEnabled="
         + this.voWiFiEnabled
         + ", isVtSettingEnabled="
         + this.vtEnabled
         + ", registrationState="
         + this.registrationState
         + ", registrationStateChangeEvents="
         + this.registrationStateChangeEvents
         + "}";
   }

   /**
    * Every field starts null, and each setter overwrites it and returns this builder, so calls
    * chain in any order; a setter called twice keeps its last value.
    */
   public static class Builder extends ImsMmTelRegistrationInfo.Builder {
      private String sourceClass;
      private Integer subscriptionId;
      private Integer voWiFiModeSetting;
      private Boolean advancedCallingEnabled;
      private Boolean crossSimCallingEnabled;
      private Boolean ttyOverVolteEnabled;
      private Boolean voWiFiRoamingEnabled;
      private Boolean voWiFiEnabled;
      private Boolean vtEnabled;
      private NamedSetting registrationState;
      private List registrationStateChangeEvents;

      @Override
      public ImsMmTelRegistrationInfo.Builder setRegistrationState(NamedSetting value) {
         this.registrationState = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setAdvancedCallingEnabled(Boolean value) {
         this.advancedCallingEnabled = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setSubscriptionId(Integer value) {
         this.subscriptionId = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setRegistrationStateChangeEvents(List value) {
         this.registrationStateChangeEvents = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo build() {
         // Collects the names of missing required properties, but only sourceClass is checked, so
         // a builder without it fails with "Missing required properties: sourceClass".
         String missing = "";
         if (this.sourceClass == null) {
            missing = missing + " sourceClass";
         }

         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            // Arguments follow this class's constructor order; the six Boolean and two Integer
            // values share types, so swapping two of them would still compile.
            return new ImsMmTelReport(
               this.sourceClass,
               this.subscriptionId,
               this.voWiFiModeSetting,
               this.advancedCallingEnabled,
               this.crossSimCallingEnabled,
               this.ttyOverVolteEnabled,
               this.voWiFiRoamingEnabled,
               this.voWiFiEnabled,
               this.vtEnabled,
               this.registrationState,
               this.registrationStateChangeEvents
            );
         }
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setCrossSimCallingEnabled(Boolean value) {
         this.crossSimCallingEnabled = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setVoWiFiModeSetting(Integer value) {
         this.voWiFiModeSetting = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setTtyOverVolteEnabled(Boolean value) {
         this.ttyOverVolteEnabled = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setVoWiFiRoamingEnabled(Boolean value) {
         this.voWiFiRoamingEnabled = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setVoWiFiEnabled(Boolean value) {
         this.voWiFiEnabled = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setVtEnabled(Boolean value) {
         this.vtEnabled = value;
         return this;
      }

      @Override
      public ImsMmTelRegistrationInfo.Builder setName(String value) {
         // A null name is rejected at once, so build's missing check fires only when setName was
         // never called.
         if (value == null) {
            throw new NullPointerException("Null sourceClass");
         } else {
            this.sourceClass = value;
            return this;
         }
      }
   }
}
