/*
 * Base entity that pairs itself with a database mapping and a view mapping and converts to and
 * from JSON. Filling from a string parses it, maps it to a new instance of the runtime class, then
 * merges that instance into this object. The entity id is the database mapping's row id.
 */
package obj;

import binding.ViewBinder;

import database.DbModel;

import app.util.BeanJsonWriter;

import app.util.JsonBeanMapper;

import java.io.Serializable;

import org.json.JSONObject;

import view.EntityViewMapping;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class CBaseEntity implements Serializable {
	// <editor-fold defaultstate="collapsed" desc="基本">
	private DbModel sqliteMapping = new DbModel(this);
	private ViewBinder.Mapping viewMapping = new EntityViewMapping(this);

	public void fill(Object e) {
		// Objects of any other class, subclasses included, are ignored.
		if (e == null || !e.getClass().equals(getClass()))
			return;
		JsonBeanMapper.merge(this, e);
	}

	public void fill(String val) {
		try {
			this.fill(new JSONObject(val));
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}
	}

	public void fill(JSONObject val) {
		fill((Object) JsonBeanMapper.fromJsonObject(val, this.getClass()));
	}

	public void setEntityID(String entityId) {
		sqliteMapping.setRowId(entityId);
	}

	public String getEntityID() {
		return sqliteMapping.getRowId();
	}

	public JSONObject getJSON() {
		return getJSON(false);
	}

	public JSONObject getJSON(boolean filterIgnore) {
		return BeanJsonWriter.toJson(this, filterIgnore);
	}

	/**
	 * Names missing from the filtered JSON get a null value, which org.json's put drops. On any
	 * exception the names copied so far are returned.
	 */
	public JSONObject getJSON(String... names) {
		JSONObject json = new JSONObject();
		try {
			JSONObject json2 = getJSON(true);
			for (String name : names) {
				json.put(name, json2.opt(name));
			}
		} catch (Exception e) {

		}
		return json;
	}

	public DbModel getSqliteMapping() {
		return sqliteMapping;
	}

	public ViewBinder.Mapping getViewMapping() {
		return viewMapping;
	}

	//</editor-fold>
}
