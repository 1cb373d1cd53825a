// Stand-in for the Minecraft 1.8 client (a host program, not rebuilt): a tag of named short values, in the 1.8 text form ({lvl:3s,id:16s}).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Short> values = new LinkedHashMap<String, Short>();

	public void setShort(String key, short value) {
		values.put(key, value);
	}

	public short getShort(String key) {
		Short value = values.get(key);
		return value == null ? 0 : value;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (Map.Entry<String, Short> entry : values.entrySet()) {
			text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue()).append('s');
		}
		return text.append('}').toString();
	}
}
