/*
 * Routes view-model creation: classes present as keys in the providers map go to an assisted
 * factory built around a business view model, and all other classes go to the caller's fallback
 * factory. fromEntryPoint builds an instance by unwrapping a component from the owner and reading
 * the provider map and the parent and root components from it.
 */
package app.viewmodel;

import app.di.ExpectedSizeTable;

import app.screen.InvoiceScreens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import component.BusinessViewModel;

import extras.CallbackKey;

import host.ComponentOwner;

import java.util.Map;

public final class ViewModelFactoryDelegate implements ViewModelProvider.Factory {
    public static final CallbackKey sentinel = new CallbackKey();
    public final ViewModelFactory assistedFactory;
    public final ViewModelProvider.Factory fallbackFactory;
    public final Map providers;

    public ViewModelFactoryDelegate(Map map, ViewModelProvider.Factory fallback, BusinessViewModel businessViewModel) {
        this.providers = map;
        this.fallbackFactory = fallback;
        this.assistedFactory = new ViewModelFactory(businessViewModel, 0);
    }

    public static ViewModelFactoryDelegate fromEntryPoint(ComponentOwner owner, ViewModelProvider.Factory fallback) {
        ComponentMarker component = (ComponentMarker) InvoiceScreens.unwrapComponent(owner, ComponentMarker.class);
        // The unwrapped component must also implement ExpectedSizeTable, or this cast throws
        // ClassCastException.
        ExpectedSizeTable expectedSizeTable = (ExpectedSizeTable) component;
        return new ViewModelFactoryDelegate(expectedSizeTable.createTable(), fallback, new BusinessViewModel(expectedSizeTable.parentComponent, expectedSizeTable.componentRoot, 1));
    }

    @Override
    public ViewModel create(Class cls) {
        if (this.providers.containsKey(cls)) {
            this.assistedFactory.create(cls);
            // the assisted factory does not return here
            throw null;
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        // Only the key set of providers is consulted; map values are never read here, so a class
        // mapped to null still routes to the assisted factory.
        if (!this.providers.containsKey(cls)) {
            return this.fallbackFactory.create(cls, extras);
        }
        return this.assistedFactory.create(cls, extras);
    }
}
