/*
 * Abstract base whose two Object fields change meaning with the constructor used. They hold a
 * handler wrapper; a WindowHost owner with a lazily created broadcast receiver; a config paired
 * with a builder; or a context paired with a class. In the WindowHost form, register drops any
 * previous receiver and asks the subclass for a filter. It then registers a type 0
 * ConnectivityBroadcastReceiver that calls refresh back on each matching broadcast. The handler
 * methods, unregister, register and build each cast the fields for one form, so calling them on an
 * object built another way can throw ClassCastException.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Message;

import ble.scale.HandlerWrapper;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.io.File;

public abstract class ReceiverBase implements loader.LoaderFactory {
    /**
     * Holds a HandlerWrapper, a BroadcastReceiver, a config or a Context, depending on the
     * constructor. Each method casts it to the kind it expects.
     */
    public Object receiverOrHandler;
    public Object owner;

    public ReceiverBase(Object... params) {
        Object looper;
        if (params.length != 0) {
            // The first argument, if any, is passed to the HandlerWrapper along with this object.
            // With no arguments, the object itself fills both places.
            looper = params[0];
        } else {
            looper = this;
        }
        this.receiverOrHandler = new HandlerWrapper(this, looper);
    }

    public ReceiverBase(WindowHost source) {
        // receiverOrHandler is left null, so the first call to register creates the receiver.
        this.owner = source;
    }

    public ReceiverBase(config.Config context) {
        this.receiverOrHandler = context;
        builders.Builder builder = new builders.Builder();
        // The builder starts with a pool of size 10 and an empty buffer, and keeps the config as
        // its source.
        builder.pool = new pools.ArrayPool(10);
        builder.buffer = new StringBuilder();
        builder.source = context;
        this.owner = builder;
    }

    public ReceiverBase(Context context, Class cls) {
        this.receiverOrHandler = context;
        this.owner = cls;
    }

    public final void cancelMessages(int id) {
        HandlerWrapper wrapper = (HandlerWrapper) this.receiverOrHandler;
        // A null wrapper makes this call, and sendMessageDelayed, do nothing.
        if (wrapper != null) {
            wrapper.removeMessages(id);
        }
    }

    public final void sendMessageDelayed(int id, long delay) {
        HandlerWrapper wrapper = (HandlerWrapper) this.receiverOrHandler;
        if (wrapper != null) {
            wrapper.sendEmptyMessageDelayed(id, delay);
        }
    }

    /**
     * Empty by default, so subclasses that ignore messages need not override it.
     */
    public void onMessage(Message msg) {
    }

    public final void unregister() {
        if (((BroadcastReceiver) this.receiverOrHandler) != null) {
            try {
                WindowHost res = (WindowHost) this.owner;
                // Android throws IllegalArgumentException for a receiver that is not registered.
                // It is ignored here so the field is still cleared.
                res.context.unregisterReceiver((BroadcastReceiver) this.receiverOrHandler);
            } catch (IllegalArgumentException e) {
            }
            this.receiverOrHandler = null;
        }
    }

    public final void register() {
        // unregister always leaves receiverOrHandler null, so each call to register builds a fresh
        // receiver and never registers the same one twice.
        unregister();
        IntentFilter filter = createFilter();
        // A filter with no actions skips registration, leaving nothing registered after the
        // unregister above.
        if (filter.countActions() == 0) {
            return;
        }
        WindowHost res = (WindowHost) this.owner;
        if (((BroadcastReceiver) this.receiverOrHandler) == null) {
            this.receiverOrHandler = new ConnectivityBroadcastReceiver(0, this);
        }
        res.context.registerReceiver((BroadcastReceiver) this.receiverOrHandler, filter);
    }

    public abstract IntentFilter createFilter();

    public abstract int computeState();

    public abstract void refresh();

    // Subclasses that produce a value override this
    public String buildValue() throws FormatException, NotFoundException {
        // Calling this on a subclass that does not override it fails at runtime with
        // AbstractMethodError.
        throw new AbstractMethodError();
    }

    @Override
    public final loader.ModelLoader build(loader.LoaderRegistry multiFactory) {
        // Valid only for the (Context, Class) constructor. The class keys both the File and the
        // Uri loaders taken from the registry, and the context is passed to the FileLoader.
        Class cls = (Class) this.owner;
        return new loader.file.FileLoader((Context) this.receiverOrHandler, multiFactory.getLoader(File.class, cls), multiFactory.getLoader(Uri.class, cls), cls);
    }
}
