/*
 * JPA entity, also JAXB-serialisable through its fields, that records a lock string for a named
 * granule within a project. Two named queries select rows by project identifier, either alone or
 * together with the granule name. Equality and hashing depend only on the generated uid, so two
 * unsaved instances that both still hold the default 0 are equal.
 */
package fr.sytenia.process.common.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement()
@XmlAccessorType(XmlAccessType.FIELD)
@NamedQueries({

    // The :uid parameter is matched against projectUID, not the uid primary key, and the second
    // query also needs :name bound.
    @NamedQuery(name = "findLockByProjectUID", query = "SELECT ge FROM GranuleEntity ge WHERE ge.projectUID= :uid"),
    @NamedQuery(name = "findLockByProjectUIDAndByGranuleName", query = "SELECT ge FROM GranuleEntity ge WHERE ge.projectUID= :uid and ge.name= :name")
})
public class GranuleEntity implements Serializable  {

  private static final long serialVersionUID = 828103717911356948L;

  // With allocationSize 1, each insert draws exactly one value from SEQ_GE, starting at 1.
  @Id
  @Column(name = "UID", nullable = false)
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GE")
  @SequenceGenerator(name = "GEN_GE", sequenceName = "SEQ_GE", initialValue = 1, allocationSize = 1)
  private long uid;

  private String projectUID;

  private String name;

  private String lock;

  /**
   * <h3>uid</h3>
   *
   * @return the uid
   */

  public long getUid() {
    return uid;
  }

  /**
   * <h3>uid</h3>
   * <p>uid set to <strong>uid</strong></p>
   *
   * @param uid, the uid to set
   */

  public void setUid(long uid) {
    this.uid = uid;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */

  @Override
  public String toString() {
    return "Granule: [ uid = " + getUid() + ", projectUID = " + getProjectUID() + ", granule name = " + getGranuleName() + ", lock = "
        + getLock()
        + " ]";
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The cast keeps only the low 32 bits of uid. For example, 4294967297 casts to 1, giving
    // 31*1+1 = 32.
    result = prime * result + (int) (uid);
    return result;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // Comparing exact classes means that an instance of a subclass never equals a plain
    // GranuleEntity.
    if (getClass() != obj.getClass()) return false;
    GranuleEntity other = (GranuleEntity) obj;
    if (uid != other.getUid()) return false;
    return true;
  }

  /**
   * @return the projectUID
   */

  public String getProjectUID() {
    return projectUID;
  }

  /**
   * @param projectUID the projectUID to set
   */

  public void setProjectUID(String projectUID) {
    this.projectUID = projectUID;
  }

  /**
   * @return the lock
   */

  public String getLock() {
    return lock;
  }

  /**
   * @param lock the lock to set
   */

  public void setLock(String lock) {
    this.lock = lock;
  }

  /**
   * @return the name
   */

  public String getGranuleName() {
    // Bean-style tools see a granuleName getter and a separate name setter, whereas JAXB field
    // access sees only the name field.
    return name;
  }

  /**
   * @param name the name to set
   */

  public void setName(String name) {
    this.name = name;
  }
}
