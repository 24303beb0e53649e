/*
 * Root graph that keeps a module object, a RulesConfiguration and 26 providers, factory0 to
 * factory25. Each provider is made by i_2.c(this, n), with n equal to the number in its field
 * name. Other components read these providers; for example, BindingComponent uses factory12 and
 * factory2.
 */
package app.di;

import L.i_2;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import app.format.rules.RulesConfiguration;

public final class CoreComponent implements GeneratedComponent {
   public final C9.a_2 moduleDefinition;
   public final RulesConfiguration configuration;
   public final Provider factory0;
   public final Provider factory1;
   public final Provider factory2;
   public final Provider factory3;
   public final Provider factory4;
   public final Provider factory5;
   public final Provider factory6;
   public final Provider factory7;
   public final Provider factory8;
   public final Provider factory9;
   public final Provider factory10;
   public final Provider factory11;
   public final Provider factory12;
   public final Provider factory13;
   public final Provider factory14;
   public final Provider factory15;
   public final Provider factory16;
   public final Provider factory17;
   public final Provider factory18;
   public final Provider factory19;
   public final Provider factory20;
   public final Provider factory21;
   public final Provider factory22;
   public final Provider factory23;
   public final Provider factory24;
   public final Provider factory25;
   /**
    * Always this; set first in the constructor.
    */
   public final CoreComponent self;

   public CoreComponent(C9.a_2 moduleDefinition, RulesConfiguration configuration) {
      this.self = this;
      this.moduleDefinition = moduleDefinition;
      this.configuration = configuration;
      // Providers are created in the order written here, not by number, and each receives this
      // while later fields are still null. A provider that reads another factory field during its
      // own creation therefore depends on this order; factory2, built first, would see factory1 as
      // null.
      this.factory2 = i_2.c(this, 2);
      this.factory3 = i_2.c(this, 3);
      this.factory1 = i_2.c(this, 1);
      this.factory0 = i_2.c(this, 0);
      this.factory5 = i_2.c(this, 5);
      this.factory6 = i_2.c(this, 6);
      this.factory7 = i_2.c(this, 7);
      this.factory4 = i_2.c(this, 4);
      this.factory11 = i_2.c(this, 11);
      this.factory10 = i_2.c(this, 10);
      this.factory9 = i_2.c(this, 9);
      this.factory8 = i_2.c(this, 8);
      this.factory13 = i_2.c(this, 13);
      this.factory12 = i_2.c(this, 12);
      this.factory15 = i_2.c(this, 15);
      this.factory14 = i_2.c(this, 14);
      this.factory17 = i_2.c(this, 17);
      this.factory16 = i_2.c(this, 16);
      this.factory19 = i_2.c(this, 19);
      this.factory18 = i_2.c(this, 18);
      this.factory21 = i_2.c(this, 21);
      this.factory20 = i_2.c(this, 20);
      this.factory22 = i_2.c(this, 22);
      this.factory23 = i_2.c(this, 23);
      this.factory24 = i_2.c(this, 24);
      this.factory25 = i_2.c(this, 25);
   }
}
