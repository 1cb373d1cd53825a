package me.talsara.MTUtils.managers;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Should be used when storing/running a list of items 
 * (technically not restricted to lists)
 */
public class Manager<T> {

	private final List<T> collection = new CopyOnWriteArrayList<T>();

	/**
	 * @param object The object being checked for
	 * @return Whether or not object is found
	 */
	public boolean contains(T object) {
		return collection.contains(object);
	}
	/**
	 * @return length of list
	 */
	public int length() {
		return collection.size();
	}
	/**
	 * Removes everything from list
	 */
	public void clear() {
		collection.clear();
	}
	/**
	 * @return The index of the object given
	 */
	public int indexOf(T object) {
		return collection.indexOf(object);
	}
	/**
	 * This method should be called to iterate over the object(s) in this list
	 * @return An unmodifiable view of the underlying list
	 */
	public List<T> getListCopy() {
		return Collections.unmodifiableList(collection);
	}


	/* Delegates to the underlying list */
	public T get(int index) {
		return collection.get(index);
	}
	public boolean add(T object) {
		return collection.add(object);
	}
	public boolean remove(T object) {
		return collection.remove(object);
	}


	/* Further List-style delegates */
	public void add(int index, T object) {
		collection.add(index, object);
	}
	public boolean addAll(Collection<? extends T> c) {
		return collection.addAll(c);
	}
	public boolean addAll(int index, Collection<? extends T> c) {
		return collection.addAll(index, c);
	}
	public boolean containsAll(Collection<?> c) {
		return collection.containsAll(c);
	}
	public boolean isEmpty() { return collection.isEmpty();
	}
	public Iterator<T> iterator() {
		return collection.iterator();
	}
	public int lastIndexOf(Object object) {
		return collection.lastIndexOf(object);
	}
	public ListIterator<T> listIterator() {
		return collection.listIterator();
	}
	public ListIterator<T> listIterator(int index) {
		return collection.listIterator(index);
	}
	public T remove(int index) {
		return collection.remove(index);
	}
	public boolean removeAll(Collection<?> c) {
		return collection.removeAll(c);
	}
	public boolean retainAll(Collection<?> c) {
		return collection.retainAll(c);
	}
	public T set(int index, T object) {
		return collection.set(index, object);
	}
	public int size() {
		return collection.size();
	}
	public List<T> subList(int fromIndex, int toIndex) {
		return collection.subList(fromIndex, toIndex);
	}
	public Object[] toArray() {
		return collection.toArray();
	}
	public <T> T[] toArray(T[] array) {
		return collection.toArray(array);
	}

	public T loadJar(File jar, String path, Object...objects) throws Exception {
		URLClassLoader child = URLClassLoader.newInstance(new URL[] { jar.toURI().toURL() }, this.getClass().getClassLoader());
		Class<?> classToLoad = Class.forName(path, true, child);
		for (Constructor<?> constructor : classToLoad.getConstructors()) {
			if (constructor.getParameterCount() == objects.length) {
				return (T) constructor.newInstance(objects);
			}
		}
		return (T) classToLoad.getConstructor().newInstance(objects);
	}
}
