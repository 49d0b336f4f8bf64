/*
 * Gives an object a name; the builder helper takes the name from a class's canonical name, which
 * Java returns as null for anonymous classes.
 */
package app.telemetry;

public interface Nameable {
   String getName2();

   abstract class NameBuilder {
      public abstract Nameable.NameBuilder setName(String name);

      public Nameable.NameBuilder setNameFromClass(Class clazz) {
         return this.setName(clazz.getCanonicalName());
      }
   }
}
