/*
 * Records the approver's name and whether approval was given.
 */
package im.mixbox.magnet.data.model;

// 审核结果
public class AuditResult {
    public String approver_name;
    public boolean approved;
}
