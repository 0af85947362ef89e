// Stand-in replacement of RxEasyHttp written for this project: a request's callback; T is read from the subclass.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.GsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public abstract class CallBack<T> {
    private final Type mType = resolveType(getClass());

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    public void doOnSubscribe(Disposable d) {
    }

    /** Turns the envelope's result into T, on the worker thread. */
    @SuppressWarnings("unchecked")
    public T onManual(String responseData) {
        if (mType == String.class) {
            return (T) responseData;
        }
        return GsonUtil.parseJson(responseData, mType);
    }

    /** Runs on the worker thread after onManual; what it returns goes to onSuccess. */
    public T onMerge(T t) {
        return t;
    }

    /** Runs on the worker thread after onMerge. */
    public void onSave(T t) {
    }

    public Type getType() {
        return mType;
    }

    /** The type argument given to CallBack along the subclass chain; String where none is given. */
    private static Type resolveType(Class<?> start) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = start;
        while (c != null && c != CallBack.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw = c.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < args.length && i < vars.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], arg instanceof TypeVariable ? bound.get(arg) : arg);
                }
            }
            c = raw;
        }
        Type type = bound.get(CallBack.class.getTypeParameters()[0]);
        if (type == null || type == Object.class || type instanceof TypeVariable) {
            return String.class;
        }
        return type;
    }
}
