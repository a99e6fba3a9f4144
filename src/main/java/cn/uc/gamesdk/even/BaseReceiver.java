package cn.uc.gamesdk.even;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A receiver of published events. Its @Subscribe methods are found by scanSubscriber and called
 * by handle; the registered receivers are kept here for visit.
 */
public abstract class BaseReceiver {

	public interface Visitor<T> {
		void visit(T receiver, int event, Object... params);
	}

	private static final List<BaseReceiver> receivers = new CopyOnWriteArrayList<BaseReceiver>();

	private final Map<Integer, Method> subscribers = new HashMap<Integer, Method>();
	private boolean scaned = false;

	public static void register(BaseReceiver receiver) {
		if (!receivers.contains(receiver)) {
			receivers.add(receiver);
		}
	}

	public static void unregister(BaseReceiver receiver) {
		receivers.remove(receiver);
	}

	public static void visit(Visitor<BaseReceiver> visitor, int event, Object... params) {
		for (BaseReceiver receiver : receivers) {
			visitor.visit(receiver, event, params);
		}
	}

	public boolean hasScaned() {
		return scaned;
	}

	public void scanSubscriber(Object receiver) {
		for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				Subscribe subscribe = method.getAnnotation(Subscribe.class);
				if (subscribe != null && !subscribers.containsKey(subscribe.event())) {
					method.setAccessible(true);
					subscribers.put(subscribe.event(), method);
				}
			}
		}
		scaned = true;
	}

	/**
	 * Calls the method of this event with as many params as it takes, missing ones as null.
	 */
	public void handle(int event, Object... params) {
		Method method = subscribers.get(event);
		if (method == null) {
			return;
		}
		Object[] args = Arrays.copyOf(params == null ? new Object[0] : params, method.getParameterTypes().length);
		try {
			method.invoke(this, args);
		} catch (Exception e) {
			throw new IllegalStateException("event " + event + " failed in " + method, e);
		}
	}
}
